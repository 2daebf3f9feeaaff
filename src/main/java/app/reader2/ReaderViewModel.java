/*
 * Keeps the reader's position and per-chapter loading state as StateFlows and drives the
 * coroutines that fill them. Chapters are indexed by position in pageList. pageStates and
 * chapterStates hold immutable maps keyed by that index, replaced through compareAndSet loops so
 * concurrent writers do not lose updates. updatePageRange records page and offset, prefetches the
 * page and the next one, prunes entries the VisibleFilter rejects, and reschedules the save job.
 * removePage clears one entry and prefetches it again. Per-page job maps let a newer request
 * cancel the older one.
 */
package app.reader2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.booksource2.BookEntity;
import app.booksource2.ChapterEntity;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import app.core.CoroutineContextHolder;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

import filters.VisibleFilter;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.ranges.IntProgression;

public final class ReaderViewModel extends ViewModel {
    /**
     * Latest job launched by scheduleSave; each new schedule cancels it first.
     */
    public Job loadJob;
    /**
     * Read by loadPageImage and handed to ChapterLoader as its request id.
     */
    public int generation;
    public Pair pendingPair;

    public final CoroutineContextHolder appContainer;
    public final String bookId;

    public final MutableStateFlow bookInfo = StateFlowKt.MutableStateFlow(null);

    /**
     * Chapter list of the book; its indices are the page numbers used by every map here, and its
     * size bounds updatePageRange and prefetchPage.
     */
    public final MutableStateFlow<List<ChapterEntity>> pageList = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);

    // 加载状态
    public final MutableStateFlow bookNotFound = StateFlowKt.MutableStateFlow(false);


    /**
     * 当前页
     */
    public final MutableStateFlow currentPage = StateFlowKt.MutableStateFlow(0);

    /**
     * 当前页面展示的滚动 行索引
     */
    public final MutableStateFlow pageOffset = StateFlowKt.MutableStateFlow(0);

    // 页面状态存储（存储在缓存中的页面）
    public final MutableStateFlow<Map<Integer, ErrorDetails>> pageStates = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
    // 页面可见范围
    public final MutableStateFlow visibleRange = StateFlowKt.MutableStateFlow(new IntProgression(0, 0, 1));

    /**
     * 可见范围每次变化时加一
     */
    public final MutableStateFlow<Integer> revision  = StateFlowKt.MutableStateFlow(0);

    public final MutableStateFlow isRefreshing = StateFlowKt.MutableStateFlow(false);
    /**
     * 内容加载数据
     */
    public final MutableStateFlow<Map<Integer, ChapterCircle>> chapterStates = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());

    
    // 预取任务管理
    public final HashMap<Integer, String> pendingLoads = new HashMap<Integer, String>();
    /**
     * Load job per page from prefetchPage; a newer load for the same page cancels the older one.
     */
    public final HashMap loadJobs = new HashMap<Integer, Job>();
    /**
     * Its keys are trimmed by pruneStaleJobs together with the state maps.
     */
    public final HashMap prefetchJobs;
    /**
     * Render job per page from loadPageImage; each new render for a page cancels the previous one.
     */
    public final HashMap renderJobs;

    /** True while a source switch runs; a second pick meanwhile is dropped. */
    public final MutableStateFlow switchingSource = StateFlowKt.MutableStateFlow(false);

    /** The chapter text each page's ReadyState last delivered to the circle-count loader. */
    public final HashMap deliveredContent = new HashMap<Integer, PageText>();

    /** The chapter list the circle keys were last computed for, and that computation. */
    public Pair<List<?>, Deferred<List<String>>> chapterJob;

    /**
     * Starts the initial load and two WarmUpLoader jobs, plus a third only when isTabletLayout is
     * true. All of them run in viewModelScope.
     */
    public ReaderViewModel(CoroutineContextHolder appContainer, String bookId) {
        this.appContainer = appContainer;
        this.bookId = bookId;
        // Set before the first load is launched: on Main.immediate it may run to pruneStaleJobs at once.
        prefetchJobs = new HashMap<Integer, Job>();
        renderJobs = new HashMap<Integer, Job>();

        // 初始化设置和数据加载
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadPagesCoroutine(this, null));

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WarmUpLoader(this, null, 0));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WarmUpLoader(this, null, 1));

        if (isTabletLayout()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WarmUpLoader(this, null, 2));
        }
    }


    /**
     * Static suspend helper. It resolves the current page and offset, then runs a ChapterFetcher
     * on the IO dispatcher with that chapter's title, or null when the page lies outside pageList.
     */
    public static final Object fetchPage(ReaderViewModel readerViewModel, Continuation continuation) {
        int page = ((Number) readerViewModel.currentPage.getValue()).intValue();
        int offset = ((Number) readerViewModel.pageOffset.getValue()).intValue();
        String noTitle = null;
        // 偏移为 Integer.MAX_VALUE 时取章节末尾
        if (offset == Integer.MAX_VALUE) {
            ErrorDetails errorDetails = readerViewModel.getPageState(page);
            final ReadyState readyState = errorDetails instanceof ReadyState ? (ReadyState) errorDetails : null;
            if (readyState != null) {
                PageText pageText = readyState.chapter;
                // With a ready chapter of 5000 characters the offset becomes 5000; ready state
                // without text, or no ready state, gives 0.
                offset = pageText != null ? pageText.length : 0;
            } else {
                offset = 0;
            }

        }
        int resolvedOffset = offset;

        ChapterEntity surah = (ChapterEntity) CollectionsKt.getOrNull((List) readerViewModel.pageList.getValue(), page);
        String surah2 = surah != null ? surah.title : noTitle;

        Object o = BuildersKt.withContext(Dispatchers.getIO(), new ChapterFetcher(readerViewModel, page, resolvedOffset, surah2, null), continuation);

        // Suspension passes through; completion returns Unit.
        if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return o;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onCleared() {
        // Runs on the app-wide scope, because viewModelScope is already cancelled by the time
        // onCleared is called.
        BuildersKt.launch(appContainer.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WarmUpLoader(this, null, 3));
    }


    /**
     * 更新页面位置
     */
    public final void updatePageRange(int page, int offset) {

        List<ChapterEntity> chapters = ((List<ChapterEntity>) pageList.getValue());
        // Out-of-range pages, including every page while pageList is empty, are ignored without
        // touching any state.
        if (page < 0 || page >= chapters.size()) {
            return;
        }
        int currentIndex = Integer.valueOf(page);
        currentPage.setValue(currentIndex);
        this.pageOffset.setValue(Integer.valueOf(offset));
        IntProgression newRange = new IntProgression(page, page, 1);
        visibleRange.setValue(newRange);
        // 通知UI层范围变化
        revision.setValue(((Number) revision.getValue()).intValue() + 1);
        // 触发预加载（当前页与下一页）
        prefetchPage(page);
        // page + 1 past the last chapter is rejected by prefetchPage's own bounds check.
        prefetchPage(page + 1);
        // Pruning runs after prefetching, so the new page's LoadingState entry is already present
        // when the filter is applied.
        pruneStaleJobs();
        scheduleSave();
    }


    /**
     * Needs a ChapterCircle for the page and a key made from the book's name and author; without
     * either it returns quietly. Any earlier render job for the same page is cancelled before a
     * new ChapterLoader starts with the current generation.
     */
    public final void loadPageImage(int page) {
        ChapterCircle circle = (ChapterCircle) ((Map) chapterStates.getValue()).get(page);

        if (circle == null) {
            return;
        }

        BookEntity bookEntity = (BookEntity) bookInfo.getValue();

        String preDown = bookEntity != null ? appContainer.keys.makeKey(bookEntity.name, bookEntity.author) : null;

        if (preDown == null) {
            return;
        }

        int requestId = this.generation;
        HashMap renders = renderJobs;
        Integer integer = page;

        Job renderJob = (Job) renders.get(integer);

        if (renderJob != null) {
            renderJob.cancel(null);
        }

        renders.put(page,
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new ChapterLoader(requestId, this, preDown, circle, page, null)));
    }


    /**
     * 预加载指定页面
     */
    public final void prefetchPage(int page) {
        List<ChapterEntity> edition = ((List<ChapterEntity>) pageList.getValue());

        if (page < 0 || page >= edition.size()) {
            return;
        }

        MutableStateFlow mutableStateFlow = pageStates;
        ErrorDetails pageState = (ErrorDetails) ((Map) mutableStateFlow.getValue()).get(page);

        // Ready or loading pages return at once, so repeated calls launch one load per page;
        // missing book info also returns without marking the page.
        BookEntity bookEntity = null;

        // 当前页面尚未加载
        if (!(pageState instanceof ReadyState) && !(pageState instanceof LoadingState)) {
            bookEntity = (BookEntity) bookInfo.getValue();
            if (bookEntity == null) {
                return;
            }
        } else {
            return;
        }

        Object o;
        Map newMap;
        do {
            o = mutableStateFlow.getValue();
            Map map = (Map) o;
            // Retried until no other writer changed the map between read and write; the
            // LoadingState marker then makes later prefetches of this page return early.
            newMap = MapsKt.plus(map, new Pair(page, LoadingState.INSTANCE));
        } while (!mutableStateFlow.compareAndSet(o, newMap));

        HashMap jobs = loadJobs;
        Job job = (Job) jobs.get(page);
        if (job != null) {
            job.cancel(null);
        }
        // The load receives the book and the chapter list as read at call time.
        jobs.put(page, BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadPagesCoroutine(this, bookEntity, edition, page, null)));
    }


    public final boolean isTabletLayout() {
        return appContainer.circle().enabled;
    }

    /**
     * Drops every entry whose page index the VisibleFilter rejects from pageStates, chapterStates,
     * pendingLoads and prefetchJobs. The filter is built from the current page and the visible
     * range.
     */
    public final void pruneStaleJobs() {
        int page = ((Number) this.currentPage.getValue()).intValue();
        IntProgression intProgression = (IntProgression) this.visibleRange.getValue();

        VisibleFilter filter = new VisibleFilter(page, intProgression, 1);

        MutableStateFlow mutableStateFlow = pageStates;

        Object o;
        LinkedHashMap linkedHashMap;
        do {
            o = mutableStateFlow.getValue();
            Map<Object, Object> map = (Map<Object, Object>) o;
            linkedHashMap = new LinkedHashMap();
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                Object key = entry.getKey();
                if (((Boolean) filter.invoke(key)).booleanValue()) {
                    linkedHashMap.put(key, entry.getValue());
                }
            }
        } while (!mutableStateFlow.compareAndSet(o, linkedHashMap));


        Set set = this.pendingLoads.keySet();
        // retainAll on the key-set view removes the rejected entries from the HashMap itself.
        CollectionsKt.retainAll((Iterable) set, filter);

        MutableStateFlow mutableStateFlow2 = this.chapterStates;

        Object o1;
        LinkedHashMap linkedHashMap2;
        do {
            o1 = mutableStateFlow2.getValue();
            Map<Object, Object> map = (Map<Object, Object>) o1;
            linkedHashMap2 = new LinkedHashMap();
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                Object key = entry.getKey();
                if (((Boolean) filter.invoke(key)).booleanValue()) {
                    linkedHashMap2.put(key, entry.getValue());
                }
            }
        } while (!mutableStateFlow2.compareAndSet(o1, linkedHashMap2));

        Set set2 = this.prefetchJobs.keySet();
        CollectionsKt.retainAll((Iterable) set2, filter);
    }

    /**
     * Stores the offset and schedules a save only when it differs from the current value, so
     * repeated identical reports do nothing.
     */
    public final void setSelectedPage(int offset) {
        MutableStateFlow mutableStateFlow = pageOffset;

        int current = ((Number) mutableStateFlow.getValue()).intValue();
        if (current == offset) {
            return;
        }

        mutableStateFlow.setValue(Integer.valueOf(offset));

        scheduleSave();
    }

    public final ErrorDetails getPageState(int page) {
        return (ErrorDetails) ((Map) pageStates.getValue()).get(page);
    }

    /**
     * Cancels the pending job and launches WarmUpLoader mode 4, so a burst of position changes
     * leaves only the last launch uncancelled.
     */
    public final void scheduleSave() {
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WarmUpLoader(this, null, 4));
    }

    /**
     * Bumping revision makes collectors see a change even when the new range equals the old one,
     * which a StateFlow would not emit again.
     */
    public final void resetVisibleRange() {
        int page = ((Number) currentPage.getValue()).intValue();
        IntProgression intProgression = new IntProgression(page, page, 1);
        MutableStateFlow mutableStateFlow = visibleRange;
        mutableStateFlow.setValue(intProgression);
        MutableStateFlow mutableStateFlow2 = revision;
        mutableStateFlow2.setValue(((Number) mutableStateFlow2.getValue()).intValue() + 1);
    }

    /**
     * Removes the page's state with a compareAndSet loop, so prefetchPage then finds no Ready or
     * Loading entry and starts a fresh load.
     */
    public final void removePage(int page) {
        MutableStateFlow mutableStateFlow;
        Object o;
        Map map;


        do {
            mutableStateFlow = pageStates;

            o = mutableStateFlow.getValue();
            var entry = (Map<Integer, ErrorDetails>) o;
            var key = Integer.valueOf(page);
            // 复制一份可修改的 Map
            Map<Integer, ErrorDetails> newEntry = MapsKt.toMutableMap(entry);

            // 移除指定的键值对
            newEntry.remove(key);

            // 根据大小判断是否返回当前 Map
            int size = newEntry.size();

            // 使用空 Map 或单元素 Map 来优化
            if (size == 0) {
                map = MapsKt.emptyMap();
            } else if (size != 1) {
                map = newEntry;
            } else {
                map = MapsKt.toSingletonMap(newEntry);
            }

        } while (!mutableStateFlow.compareAndSet(o, map));

        prefetchPage(page);
    }
}
