/*
 * Builds the reader screen and its overlays from the state that ReaderViewModel exposes as flows,
 * collected into Compose state. ShowReaderScreen owns the visibility flags for the menu, table of
 * contents, text sheet, source sheet, comment sheet and report dialog, and each menu action clears
 * the menu flag before it raises its own. Chapter moves all go through updatePageRange: from
 * selectChapter, from the default tap actions, and from the read-aloud follower that tracks the
 * player's paragraph. The paged view (ShowSettingsPanel, ShowChapterList) and the scroll view
 * (ShowTableOfContents) both prefetch chapters that have no state yet, and both open
 * ChapterCommentSheet on a long press. Labels and icons are composable lambda instances created
 * once at file load and shared by every call.
 */
@file:JvmName("ReaderScreensKt")

package app.reader2

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.em
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.IntOffset
import androidx.compose.foundation.layout.offset
import kotlin.math.roundToInt
import pages.LineSegment
import pages.WordSegment
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.booksource2.AppSettings
import app.booksource2.BookEntity
import app.booksource2.ChapterEntity
import app.circle.ReportKind
import app.comment.CommentDialogs
import app.comment.CommentTarget
import app.core.CoroutineContextHolder
import app.detail.ViewModelFactory
import app.flow.ReaderPreferenceContent
import app.reader.report.SearchResultsKt
import app.reader.theme.ReaderPalette
import app.reader.theme.ReaderTheme
import app.settings.compose.SettingsComposeLambda
import app.ui.ComposeLambdaSwitch
import app.ui.navigation.ScreenRenderer
import tw.pelrira.reader.MainActivity
import tw.pelrira.reader.data.tts.TtsService
import app.reader.ui.ReaderActionLambda as ReaderLabels

/*
 * The reader screen (route reader/{bookId}) and the panels the reader's lambda groups call. The
 * labels and icons are the reader's composable lambda groups (app.reader.ui.ReaderActionLambda,
 * app.ui.ComposeLambdaSwitch, TextButtonLabel), kept once as composable lambda instances.
 */

/** IconButton content of the in-reader table of contents' close button. */
@JvmField
val LambdaPageModeLabel: ComposableLambda = composableLambdaInstance(-1206427436, false, ReaderLabels(16, 0.toByte()))

/** Jump-to-current-chapter icon of the in-reader table of contents. */
@JvmField
val LambdaConvertLabel: Function2<Composer, Int, Unit> = composableLambdaInstance(1384120327, false, ReaderLabels(17, 0.toByte())) as Function2<Composer, Int, Unit>

/** Reverse-order icon of the in-reader table of contents. */
@JvmField
val LambdaConfirmButton: Function2<Composer, Int, Unit> = composableLambdaInstance(-729512634, false, ReaderLabels(18, 0.toByte())) as Function2<Composer, Int, Unit>

/** Page-mode chips (PageSelectorRow 0): the paged chip's label and icon, the scroll chip's label and icon. */
@JvmField
val LambdaDismissButton: Function2<Composer, Int, Unit> = composableLambdaInstance(-1570712893, false, ReaderLabels(12, 0.toByte())) as Function2<Composer, Int, Unit>

/**
 * One of the page-mode chip lambdas listed above. Like every field here it is built once when the
 * file's class loads, so each chip row reuses the same instance and group key.
 */
@JvmField
val LambdaFirstChipIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(1022950374, false, ReaderLabels(13, 0.toByte())) as Function2<Composer, Int, Unit>

/**
 * Another of the page-mode chip lambdas, taken from the same ReaderLabels group at the next
 * selector.
 */
@JvmField
val LambdaCancelButton: Function2<Composer, Int, Unit> = composableLambdaInstance(-331925957, false, ReaderLabels(14, 0.toByte())) as Function2<Composer, Int, Unit>

/**
 * The last of the four page-mode chip lambdas, completing the set that PageSelectorRow 0 draws.
 */
@JvmField
val LambdaTocTitle: Function2<Composer, Int, Unit> = composableLambdaInstance(1656131114, false, ReaderLabels(15, 0.toByte())) as Function2<Composer, Int, Unit>

/** Label of the chapter report form's note field. */
@JvmField
val descriptionLabel: Function2<Composer, Int, Unit> = composableLambdaInstance(-1840258553, false, ReaderLabels(21, 0.toByte())) as Function2<Composer, Int, Unit>

/** Previous-chapter and next-chapter labels of the menu's chapter row. */
@JvmField
val LambdaLineSpacingLabel: Function3<RowScope, Composer, Int, Unit> = rowLambda(composableLambdaInstance(-1958834711, false, ComposeLambdaSwitch(29)))

/**
 * The counterpart of the lambda above for the chapter row, built from TextButtonLabel instead of
 * ComposeLambdaSwitch. It is also passed through rowLambda so a TextButton's RowScope content slot
 * can take it.
 */
@JvmField
val LambdaParagraphLabel: Function3<RowScope, Composer, Int, Unit> = rowLambda(composableLambdaInstance(1149285306, false, TextButtonLabel(0)))

/**
 * A composable lambda as a RowScope content function. ComposableLambda implements every arity, but reports
 * arity 2, so Kotlin's checked cast to Function3 would reject it; the cast through a type parameter is not checked.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> rowLambda(lambda: ComposableLambda): T = lambda as T

/** The confirm label of the comment report dialog (ComposableSwitchLambda 1). */
@JvmField
val LambdaChapterItem: ComposableLambda = composableLambdaInstance(-412771019, false, TextButtonLabel(30))

/**
 * Title slot of ReportDialog's AlertDialog, cast there to a no-argument composable.
 */
private val reportTitle: ComposableLambda = composableLambdaInstance(-1077435330, false, ReaderLabels(20, 0.toByte()))
/**
 * Content of the first font-size TextButton in ReadingSettingRows, the one driven by
 * PageStepAction selector 0.
 */
private val fontSmallerLabel: ComposableLambda = composableLambdaInstance(1520973419, false, ComposeLambdaSwitch(26))
/**
 * Content of the second font-size TextButton in ReadingSettingRows, the one driven by
 * PageStepAction selector 1.
 */
private val fontLargerLabel: ComposableLambda = composableLambdaInstance(-2007394286, false, ComposeLambdaSwitch(27))
/**
 * Content of ReportDialog's dismiss button.
 */
private val cancelLabel: ComposableLambda = composableLambdaInstance(-96102011, false, TextButtonLabel(1))
/**
 * Content of the reset button at the end of ShowTextSettings.
 */
private val resetLabel: ComposableLambda = composableLambdaInstance(-2066384722, false, TextButtonLabel(16))

/**
 * Reads the current chapter aloud from the paragraph at the reading position (after the
 * notification permission was asked, LambdaDispatcher kind 2 and NotificationPermissionAction):
 * the container's player speaks it and the foreground service shows its controls. A chapter
 * whose text has not loaded yet is not read.
 */
fun startTts(viewModel: ReaderViewModel, holder: CoroutineContextHolder) {
    // The view model holds the page index as an untyped value, so it is read through Number
    // instead of being cast straight to Int.
    val chapterIndex = (viewModel.currentPage.value as Number).toInt()
    val state = viewModel.getPageState(chapterIndex)
    // Loading and failed chapters return silently: nothing is spoken, no service starts, and no
    // message is shown.
    if (state !is ReadyState) {
        return
    }
    val text = state.chapter
    val offset = (viewModel.pageOffset.value as Number).toInt()
    // The paragraph holding the offset: the last one starting at or before it.
    var position = 0
    // The loop scans every line and keeps overwriting position, so with ascending lineOffsets [0,
    // 40, 95] and offset 60 it ends at 1. If no line starts at or before the offset, position
    // stays 0 and reading starts from the first paragraph.
    for (index in text.lineOffsets.indices) {
        if (text.lineOffsets[index] <= offset) {
            position = index
        }
    }
    // With no book info loaded, the player gets a null book name but still gets the chapter title
    // and lines.
    val book = viewModel.bookInfo.value as BookEntity?
    holder.player.start(viewModel.bookId, book?.name, chapterIndex, text.title, text.lines, position)
    // ContextCompat calls startForegroundService on API 26 and later, and startService below that.
    // It runs only after player.start has been handed the text.
    ContextCompat.startForegroundService(holder.app, Intent(holder.app, TtsService::class.java))
}

/**
 * Opens chapter [index] at [position] (a character offset; null is the chapter's start,
 * Int.MAX_VALUE its end) and closes the panels over the page ([tocVisible], [menuVisible]). An
 * index outside the chapter list only tells so.
 */
fun selectChapter(
    viewModel: ReaderViewModel,
    holder: CoroutineContextHolder,
    tocVisible: MutableState<Any?>,
    menuVisible: MutableState<Any?>,
    index: Int,
    position: Int?,
) {
    // The chapter list is read once, so both bounds checks test the same snapshot.
    val chapters = viewModel.pageList.value
    // A negative index shows a message and returns early. The jump and the panel flags are left
    // untouched, so the menu or table of contents stays open.
    if (index < 0) {
        holder.showMessage("\u5df2\u7d93\u662f\u7b2c\u4e00\u7ae0")
        return
    }
    // An index equal to the list size is already out of range. With 120 chapters, index 120 shows
    // the second message and 119 is the last one that opens.
    if (index >= chapters.size) {
        holder.showMessage("\u5df2\u7d93\u662f\u6700\u5f8c\u4e00\u7ae0")
        return
    }
    // Only null is replaced, by 0. Int.MAX_VALUE passes through unchanged, and the view model
    // receives it as a request for the chapter's end.
    val offset = position ?: 0
    viewModel.updatePageRange(index, offset)
    // The panels close only after a valid jump has been requested.
    tocVisible.value = false
    menuVisible.value = false
}

/**
 * The reader: the chapter text (ChapterScreenContent picks the paged or the scroll view by the
 * page mode), a centre tap shows the menu (top bar and the bottom panel ReaderScreen), the in-reader
 * table of contents (ReaderTocContent), the text sheet (ComposeBlock 3), the source-switch sheet,
 * the comment sheet and the chapter report dialog. Volume keys turn pages while the setting is on;
 * the system bars are hidden while reading.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowReaderScreen(bookId: String, onBack: () -> Unit, onVerify: (String) -> Unit) {
    // The container comes from ScreenRenderer's composition local, so this screen works only under
    // a provider of it.
    val holder = ScreenRenderer.LOCAL.current
    // The key includes the book id, so each book gets its own ReaderViewModel in the store.
    // Reopening the same book within that store reuses it.
    val viewModel: ReaderViewModel = viewModel(
        key = "reader/$bookId",
        factory = viewModelFactory { initializer { ViewModelFactory(holder, bookId, 2).invoke(this) as ReaderViewModel } },
    )
    // The state is seeded with the current settings, so the first frame has values before the flow
    // emits. The LaunchedEffect below then keeps it in step.
    val settingsState = remember { mutableStateOf<Any?>(holder.settings()) }
    LaunchedEffect(holder) { holder.settingsFlow.collect { settingsState.value = it } }
    // The settings are read back from the untyped state. Every consumer below uses this one
    // snapshot for the current frame.
    val settings = settingsState.value as AppSettings
    val book = viewModel.bookInfo.collectAsState().value as BookEntity?
    val notFound = remember { mutableStateOf<Any?>(false) }
    // The not-found flag is copied into local state that ChapterScreenContent receives.
    LaunchedEffect(viewModel) { viewModel.bookNotFound.collect { notFound.value = it } }
    val chapters = viewModel.pageList.collectAsState()
    val currentPage = viewModel.currentPage.collectAsState()
    // A theme index with no palette falls back to palette 0. For example, readerTheme 7 with four
    // palettes draws with palettes[0].
    val palette = ReaderTheme.palettes.getOrNull(settings.readerTheme) as ReaderPalette? ?: ReaderTheme.palettes[0] as ReaderPalette
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // Until a chapter view sets its page steps, taps and volume keys move by chapter.
    val tapActions = remember(viewModel) {
        // The defaults move by whole chapters. The view that knows its page layout replaces these
        // handlers on the same remembered object.
        PageTapActions().apply {
            // Next opens the following chapter at offset 0, its start. A number past the last
            // chapter is passed straight to updatePageRange.
            onNextPage = { viewModel.updatePageRange((viewModel.currentPage.value as Number).toInt() + 1, 0) }
            // Previous opens the preceding chapter at Int.MAX_VALUE, so a backward tap lands at
            // that chapter's end, not its start.
            onPreviousPage = { viewModel.updatePageRange((viewModel.currentPage.value as Number).toInt() - 1, Int.MAX_VALUE) }
        }
    }
    // Several flags are typed MutableState<Any?> because selectChapter, ChapterScreenContent and
    // the action objects take that type. That is why they are tested with == true below.
    val menuVisible = remember { mutableStateOf<Any?>(false) }
    val sourceSheetVisible = remember { mutableStateOf<Any?>(false) }
    val tocVisible = remember { mutableStateOf<Any?>(false) }
    val textSheetVisible = remember { mutableStateOf(false) }
    val commentsVisible = remember { mutableStateOf(false) }
    val reportVisible = remember { mutableStateOf(false) }

    // Read-aloud asks for the notification permission first (NotificationPermissionAction 1);
    // the answer starts it either way (LambdaDispatcher 2). The page follows the paragraph read.
    val startListening = remember(viewModel, holder) { LambdaDispatcher(viewModel, 2, holder) }
    // The permission answer reaches startListening whether it is granted or denied, and the
    // boolean is passed along with it.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> startListening.invoke(granted) }
    // The player's state is collected here, so each change of playing, paused, chapter or position
    // recomposes the screen.
    val playback = holder.player.state.collectAsState().value
    // Keyed on book, chapter and paragraph, so each paragraph the player moves to reruns the
    // follow step once.
    LaunchedEffect(playback.bookId, playback.chapterIndex, playback.position) {
        // Another book's playback, or a paused one, leaves the reading position alone.
        if (playback.bookId != bookId || !playback.playing) return@LaunchedEffect
        val text = (viewModel.getPageState(playback.chapterIndex) as? ReadyState)?.chapter
        // The paragraph's start offset, or 0 when the chapter has no loaded text or the position
        // is past its lines.
        val offset = text?.lineOffsets?.getOrNull(playback.position) ?: 0
        // A different chapter is opened at the paragraph's offset. Within the same chapter only
        // the selected offset moves. For example, reading paragraph 5 of the chapter on screen
        // calls setSelectedPage(lineOffsets[5]).
        if ((viewModel.currentPage.value as Number).toInt() != playback.chapterIndex) viewModel.updatePageRange(playback.chapterIndex, offset)
        else viewModel.setSelectedPage(offset)
    }

    // Volume keys reach MainActivity; they turn pages only while the setting is on.
    val volumeKeys = remember { mutableStateOf<Any?>(settings.volumeKeys) }
    // Copied after every successful composition, so the handler installed once below always sees
    // the latest setting without being rebuilt.
    SideEffect { volumeKeys.value = settings.volumeKeys }
    val activity = context as? MainActivity
    // Keyed on activity and tapActions. Clearing the handler on dispose stops the activity from
    // calling into a screen that has left.
    DisposableEffect(activity, tapActions) {
        activity?.volumeKeyHandler = LambdaDispatcher(tapActions, 5, volumeKeys)
        onDispose { activity?.volumeKeyHandler = null }
    }
    // The system bars stay hidden while reading (LambdaDispatcher 4) and come back when the reader
    // closes (its DisposeCallback).
    DisposableEffect(activity) {
        // The dispatcher receives the DisposableEffectScope and returns the scope's dispose
        // result, so both hiding and restoring the bars stay inside that object.
        LambdaDispatcher(activity, 4, menuVisible).invoke(this) as androidx.compose.runtime.DisposableEffectResult
    }

    // The palette stores colours as Long, so they are turned into ULong to build Color from the
    // raw packed value. The same applies to the other palette colours below.
    Box(Modifier.fillMaxSize().background(Color(palette.background.toULong()))) {
        // The chapter view is composed first in this Box, so the controls, menu and table of
        // contents drawn after it paint on top.
        rememberComposableLambda(
            -1322465047, true,
            ChapterScreenContent(onBack, book, viewModel, palette, tapActions, onVerify, holder, notFound, settingsState, menuVisible, sourceSheetVisible, tocVisible, menuVisible),
        ).invoke(currentComposer, 0)

        // The read-aloud controls while this book is being read aloud; the menu opens over them.
        if (playback.bookId == bookId && (playback.playing || playback.paused)) {
            // The controls are aligned to the bottom edge over the page. They show while this book
            // is playing or paused, and any other state hides them.
            PlaybackOptions.showSettings(playback, holder.player, Modifier.align(Alignment.BottomCenter).fillMaxWidth(), currentComposer, 0)
        }

        // The flag is untyped, so only a stored true opens the menu. Null or any other value keeps
        // it closed.
        if (menuVisible.value == true) {
            // Every callback clears the menu flag before raising its own, so at most one of these
            // overlays follows the menu. The listen and change-source callbacks are action objects
            // cast to () -> Unit.
            ReaderMenu(
                viewModel, book, settings,
                onBack,
                { menuVisible.value = false; tocVisible.value = true },
                { menuVisible.value = false; textSheetVisible.value = true },
                { menuVisible.value = false; commentsVisible.value = true },
                NotificationPermissionAction(menuVisible, context, permissionLauncher, viewModel, holder) as () -> Unit,
                { menuVisible.value = false; reportVisible.value = true },
                ImportCheckAction(book, holder, sourceSheetVisible, 0) as () -> Unit,
                { menuVisible.value = false },
            )
        }

        // Because the state below is remembered inside this branch, the scroll request and the
        // reversed order are dropped when the panel closes. Each opening starts from 0 and false.
        if (tocVisible.value == true) {
            val scrollRequest = remember { mutableIntStateOf(0) }
            val reversed = remember { mutableStateOf<Any?>(false) }
            // The book state is collected inside the branch, so only an open panel recomposes on
            // book changes.
            val bookState = viewModel.bookInfo.collectAsState()
            rememberComposableLambda(
                -2092306466, true,
                ReaderTocContent(holder, viewModel, { tocVisible.value = false }, chapters, scrollRequest, reversed, bookState, currentPage, 0),
            ).invoke(currentComposer, 0)
        }
    }

    // The sheets and the dialog sit outside the Box, since ModalBottomSheet and AlertDialog draw
    // in their own windows.
    if (textSheetVisible.value) {
        // One lambda serves both the sheet's own dismiss and the dismiss handed to the block
        // inside it, so either one clears the same flag.
        val onDismiss = { textSheetVisible.value = false }
        ModalBottomSheet(onDismissRequest = onDismiss) {
            // The sheet body is ComposeBlock selector 3. It receives the settings snapshot, a
            // coroutine scope and the container, and runs as the sheet's column content.
            rememberComposableLambda(1795532281, true, app.ui.ComposeBlock(settings, scope, holder, onDismiss, 3)).invoke(this, currentComposer, 0)
        }
    }

    if (sourceSheetVisible.value == true && book != null) {
        // The picker's handler is remembered per view model. It is handed the sheet flag so
        // picking can close the sheet.
        val pick = remember(viewModel) { LambdaDispatcher(viewModel, 3, sourceSheetVisible) }
        // The sheet opens only with a loaded book, because the picker searches by the book's name,
        // author and source URL.
        SearchResultsKt.showBookPicker(book.name, book.author, book.sourceUrl, { sourceSheetVisible.value = false }, pick, currentComposer, 0)
    }

    if (commentsVisible.value) ChapterCommentSheet(viewModel) { commentsVisible.value = false }

    // The dialog needs both the book and the chapter entity at the current index. An index outside
    // the list shows nothing.
    if (reportVisible.value && book != null) {
        val chapter = chapters.value.getOrNull((currentPage.value as Number).toInt())
        if (chapter != null) {
            ReportDialog(book, chapter, holder) { reportVisible.value = false }
        }
    }
}

/** The comment sheet of the chapter on screen (CommentDialogs.show); nothing opens without its circle counts. */
@Composable
private fun ChapterCommentSheet(viewModel: ReaderViewModel, onDismiss: () -> Unit) {
    val holder = viewModel.appContainer
    // With no book the function returns after scheduling onDismiss. Doing this as a SideEffect
    // writes the caller's flag after composition rather than during it.
    val book = viewModel.bookInfo.collectAsState().value as BookEntity? ?: return SideEffect { onDismiss() }
    val index = (viewModel.currentPage.collectAsState().value as Number).toInt()
    // Per-chapter circle state is looked up by the page index, and a missing entry is null.
    val circle = viewModel.chapterStates.collectAsState().value[index]
    val chapter = viewModel.pageList.collectAsState().value.getOrNull(index)
    // makeKey can give null, and in that case no comment target can be built.
    val bookKey = holder.keys.makeKey(book.name, book.author)
    if (circle == null || bookKey == null) {
        // No circle counts for this chapter (the circle is off or they have not loaded): nothing to open.
        SideEffect { onDismiss() }
    } else {
        // The target carries the circle's chapter key and the title, which may be null when the
        // index is past the list. The third argument calls loadPageImage for this same index.
        CommentDialogs.show(
            CommentTarget(bookKey, circle.chapterKey, chapter?.title, null, null),
            onDismiss,
            { viewModel.loadPageImage(index) },
            currentComposer, 0,
        )
    }
}

/** The chapter report dialog: problem kind and note (ReaderPreferenceContent), sent by ErrorReportAction. */
@Composable
private fun ReportDialog(book: BookEntity, chapter: ChapterEntity, holder: CoroutineContextHolder, onDismiss: () -> Unit) {
    // The context and scope are handed to the confirm button's content, which launches the send
    // from this scope.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The picker starts at the first kind, so the report always names one.
    val kind = remember { mutableStateOf<Any?>(ReportKind.values().first()) }
    // The note starts empty, and the preference content writes each edit into this state.
    val note = remember { mutableStateOf<Any?>("") }
    // A single sending flag is shared with the confirm content, so its state outlives each
    // recomposition of the button.
    val sending = remember { mutableStateOf<Any?>(false) }
    // Kind and note are edited by ReaderPreferenceContent selector 1 and read by
    // ReaderScreenContent when confirming. Both hold the same MutableState objects.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = rememberComposableLambda(-1562099461, true, ReaderScreenContent(context, holder, book, chapter, scope, sending, kind, note, onDismiss)) as @Composable () -> Unit,
        dismissButton = { TextButton(onDismiss) { cancelLabel.invoke(this, currentComposer, 0) } },
        title = reportTitle as @Composable () -> Unit,
        text = rememberComposableLambda(-1174533772, true, ReaderPreferenceContent(kind, note, 1)) as @Composable () -> Unit,
    )
}

/**
 * The menu over the page: a top bar (back, book name, change source) and the bottom panel
 * ReaderScreen (chapter row, slider, tool row); a tap outside closes it. Called with one changed
 * value (ReaderContentWrapper), so it hands the composable body its Composer itself.
 */
fun ShowReaderMenu(
    viewModel: ReaderViewModel,
    book: BookEntity?,
    settings: AppSettings,
    onBack: () -> Unit,
    onToc: () -> Unit,
    onLayout: () -> Unit,
    onComments: () -> Unit,
    onListen: () -> Unit,
    onReport: () -> Unit,
    onChangeSource: () -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // At run time a composable function type takes the Composer and the changed bits as its
    // arguments. Casting lets this plain function run the menu inside the caller's composition.
    val content: @Composable () -> Unit = {
        ReaderMenu(viewModel, book, settings, onBack, onToc, onLayout, onComments, onListen, onReport, onChangeSource, onDismiss)
    }
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

/**
 * Draws the menu overlay. It collects the view model's page list, page index, offset and page
 * states, derives the reading fraction for the slider, and passes all of it with the callbacks to
 * ReaderScreen.
 */
@Composable
private fun ReaderMenu(
    viewModel: ReaderViewModel,
    book: BookEntity?,
    settings: AppSettings,
    onBack: () -> Unit,
    onToc: () -> Unit,
    onLayout: () -> Unit,
    onComments: () -> Unit,
    onListen: () -> Unit,
    onReport: () -> Unit,
    onChangeSource: () -> Unit,
    onDismiss: () -> Unit,
) {
    val holder = ScreenRenderer.LOCAL.current
    val scope = rememberCoroutineScope()
    val chapters = viewModel.pageList.collectAsState()
    val current = viewModel.currentPage.collectAsState()
    val offset = viewModel.pageOffset.collectAsState()
    val states = viewModel.pageStates.collectAsState()
    // A copy of the page index that ReaderScreen can read and write. The SideEffect sets it back
    // to the view model's index after each composition.
    val chapterIndex = remember { mutableStateOf<Any?>(current.value) }
    SideEffect { chapterIndex.value = current.value }
    // Text is available only when the current chapter is ReadyState. Otherwise page is null and
    // the slider shows 0.
    val page = (states.value[(current.value as Number).toInt()] as? ReadyState)?.chapter
    val dragging = remember { mutableStateOf<Any?>(false) }
    val fraction = remember { mutableFloatStateOf(0f) }
    // The offset is clamped to the chapter length and divided by it. For example, 250 of 1000
    // gives 0.25 and 1500 of 1000 gives 1.0. An empty or unloaded chapter gives 0, which avoids
    // dividing by zero.
    val position = if (page == null || page.length == 0) 0f else ((offset.value as Number).toInt().coerceAtMost(page.length).toFloat() / page.length)
    Box(Modifier.fillMaxSize()) {
        // A full-size clickable layer is drawn first, under both surfaces, so only taps outside
        // the bars dismiss. A null indication means the tap shows no ripple.
        Box(Modifier.fillMaxSize().clickable(remember { MutableInteractionSource() }, null, onClick = onDismiss))
        Surface(Modifier.fillMaxWidth().align(Alignment.TopCenter), tonalElevation = 3.dp) {
            // Back, the book's name and author (in the Chinese conversion of the settings), change source.
            if (book != null) rememberComposableLambda(-1395307560, true, SettingsComposeLambda(onBack, onChangeSource, holder, book, 4)).invoke(currentComposer, 0)
        }
        // The bottom panel's body is remembered with a fixed key and receives the title cache, the
        // shared states and every callback.
        Surface(Modifier.fillMaxWidth().align(Alignment.BottomCenter), tonalElevation = 3.dp) {
            rememberComposableLambda(
                1118027415, true,
                ReaderScreen(holder.titleCache, chapters, chapterIndex, viewModel, position, page, dragging, fraction, onToc, onLayout, onComments, onListen, onReport, settings, scope, holder),
            ).invoke(currentComposer, 0)
        }
    }
}

/** One entry of the menu's tool row: an icon over its label. */
@Composable
fun ShowSettingRow(icon: ImageVector, label: String, onClick: () -> Unit) {
    // The padding comes after clickable, so the touch area includes the 12 dp and 8 dp margins
    // around the icon and label.
    Column(
        Modifier.clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(icon, null)
        Text(label, style = MaterialTheme.typography.labelSmall)
    }
}

/**
 * The text sheet: font size (A-/A+), line spacing, paragraph spacing, palette, Chinese conversion
 * (PageSelectorRow's conversion chips), volume keys, and the reset to the reading defaults. The
 * setters are the settings writers the caller passes (SettingsClickHandler 7-12).
 */
@Composable
fun ShowTextSettings(
    settings: AppSettings,
    onFontSize: (Int) -> Unit,
    onLineSpacing: (Float) -> Unit,
    onParagraphSpacing: (Int) -> Unit,
    onPalette: (Int) -> Unit,
    onReset: (Any?) -> Unit,
    onConvertMode: (Int) -> Unit,
    onVolumeKeys: (Boolean) -> Unit,
    modifier: Modifier,
) {
    Column(modifier.fillMaxWidth()) {
        // The page-mode callback is passed as null, so the text sheet leaves out the page-mode
        // chips that the reading defaults screen shows.
        ReadingSettingRows(settings, onFontSize, onLineSpacing, onParagraphSpacing, onPalette, null, onConvertMode, onVolumeKeys)
        // Reset is called with Unit because the writer's parameter is untyped.
        TextButton({ onReset(Unit) }, Modifier.align(Alignment.End)) { resetLabel.invoke(this, currentComposer, 0) }
    }
}

/**
 * The reading settings' rows, shared by the reader's text sheet and the Me screen's reading
 * defaults (reader.ReadingPreferencesPanel): font size (A-/A+), line spacing, paragraph spacing,
 * palette, page mode (PageSelectorRow 0; left out when [onPageMode] is null), conversion
 * (PageSelectorRow 1) and volume keys.
 */
@Composable
fun ReadingSettingRows(
    settings: AppSettings,
    onFontSize: (Int) -> Unit,
    onLineSpacing: (Float) -> Unit,
    onParagraphSpacing: (Int) -> Unit,
    onPalette: (Int) -> Unit,
    onPageMode: ((Int) -> Unit)?,
    onConvertMode: (Int) -> Unit,
    onVolumeKeys: (Boolean) -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The row's label text followed by the current font size. The weight pushes the two
        // buttons to the row's end.
        Text("\u5b57\u7d1a ${settings.fontSize}", Modifier.weight(1f))
        // Both buttons get the same settings snapshot and writer. The selector, 0 or 1, is the
        // only difference between them.
        TextButton(PageStepAction(0, settings, onFontSize) as () -> Unit) { fontSmallerLabel.invoke(this, currentComposer, 0) }
        TextButton(PageStepAction(1, settings, onFontSize) as () -> Unit) { fontLargerLabel.invoke(this, currentComposer, 0) }
    }
    // The value is formatted to one decimal, so 1.5 shows as 1.5 and 2.0 as 2.0.
    Text("\u884c\u8ddd ${"%.1f".format(settings.lineSpacing)}")
    // Fourteen steps split 1 to 2.5 into fifteen gaps, which gives sixteen stops 0.1 apart.
    Slider(settings.lineSpacing, onLineSpacing, valueRange = 1f..2.5f, steps = 14)
    Text("\u6bb5\u8ddd ${settings.paragraphSpacing}")
    // Thirty-nine steps over 0 to 40 give stops one apart. toInt truncates whatever float the
    // slider reports.
    Slider(settings.paragraphSpacing.toFloat(), { onParagraphSpacing(it.toInt()) }, valueRange = 0f..40f, steps = 39)
    Row {
        // One chip per palette. The chip whose index equals readerTheme is selected, and tapping a
        // chip writes its index.
        ReaderTheme.palettes.forEachIndexed { index, palette ->
            FilterChip(settings.readerTheme == index, { onPalette(index) }, { Text((palette as ReaderPalette).name) }, Modifier.padding(end = 8.dp))
        }
    }
    // A null callback drops the whole page-mode row, not just its action.
    if (onPageMode != null) {
        Row { rememberComposableLambda(1509360262, true, PageSelectorRow(0, settings, onPageMode)).invoke(this, currentComposer, 0) }
    }
    Row { rememberComposableLambda(-90617405, true, PageSelectorRow(1, settings, onConvertMode)).invoke(this, currentComposer, 0) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("\u97f3\u91cf\u9375\u7ffb\u9801", Modifier.weight(1f))
        // The switch writes through the caller's callback. Its checked state changes only when new
        // settings come back.
        Switch(settings.volumeKeys, onVolumeKeys)
    }
}

/**
 * The paged view: BoxConstraintsContent lays the chapter out in pages under the page label it keeps
 * (PageIndicatorUpdate); long presses on a line open the chapter's comments.
 */
@Composable
fun ShowSettingsPanel(
    viewModel: ReaderViewModel,
    settings: AppSettings,
    palette: ReaderPalette,
    tapActions: PageTapActions,
    onCenterTap: () -> Unit,
    onVerify: (String) -> Unit,
    onSwitchSource: () -> Unit,
    onOpenAt: (Int, Int) -> Unit,
    onSelectChapter: (Int) -> Unit,
) {
    // The page index, offset, page states and circle counts are collected here and handed down as
    // state objects, so the page content reads their current values.
    val current = viewModel.currentPage.collectAsState()
    val offset = viewModel.pageOffset.collectAsState()
    val states = viewModel.pageStates.collectAsState()
    val circles = viewModel.chapterStates.collectAsState()
    val index = (current.value as Number).toInt()
    // Keyed on the index and on whether its state is missing, so a chapter is prefetched once when
    // it is opened without state, and again only if its state becomes null.
    LaunchedEffect(index, states.value[index] == null) { if (states.value[index] == null) viewModel.prefetchPage(index) }
    // Holds the page label text that the page content writes; it is shown under the page.
    val label = remember { mutableStateOf<Any?>("") }
    val commentsVisible = remember { mutableStateOf(false) }
    if (commentsVisible.value) ChapterCommentSheet(viewModel) { commentsVisible.value = false }
    val textColor = Color(palette.text.toULong())
    // Line height is the font size times the spacing. For example, 18 × 1.5 gives 27 sp.
    val bodyStyle = TextStyle(color = textColor, fontSize = settings.fontSize.sp, lineHeight = (settings.fontSize * settings.lineSpacing).sp)
    // Titles are 1.3 times the body size and bold. For example, 18 gives 23.4 sp.
    val titleStyle = TextStyle(color = textColor, fontSize = (settings.fontSize * 1.3f).sp, fontWeight = FontWeight.Bold)
    Column(Modifier.fillMaxSize().statusBarsPadding().padding(horizontal = 20.dp, vertical = 16.dp)) {
        // Both long-press callbacks ignore their arguments and only open this chapter's comment
        // sheet.
        val content = BoxConstraintsContent(
            settings, LocalDensity.current, states.value[index], bodyStyle, titleStyle, offset as MutableState<*>, viewModel, viewModel.appContainer, tapActions,
            { _: Any? -> commentsVisible.value = true }, { _: Any?, _: Any? -> commentsVisible.value = true }, onCenterTap, rememberTextMeasurer(),
            current as MutableState<*>, label, palette, onSwitchSource, circles as MutableState<*>, states as MutableState<*>, onVerify,
        )
        // The weight gives the page area all the height left after the label row below it.
        BoxWithConstraints(Modifier.weight(1f), content = rowLambda(rememberComposableLambda(-1043211530, true, content)))
        Text(label.value as String, color = Color(palette.secondary.toULong()), style = MaterialTheme.typography.labelSmall)
    }
}

/**
 * A page of the paged view (ReaderPageContent2): its lines at their places, the title's in [titleStyle],
 * a paragraph's comment count after its last line ([counts], one a line) in [countColor]. Called with
 * its Composer; ReaderPageContent restarts it.
 */
fun ShowChapterList(page: LineSegment, bodyStyle: TextStyle, titleStyle: TextStyle, measurer: TextMeasurer, counts: List<*>, countColor: Long, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize()) {
            // Lines are matched to counts by position, so counts must line up with page.lines.
            page.lines.forEachIndexed { n, word ->
                word as WordSegment
                // A missing or null count reads as 0, and that line gets no badge.
                val count = counts.getOrNull(n) as Int? ?: 0
                // The text is not wrapped and is limited to one line, because each line is already
                // laid out by the page's segments. Each one is offset by its rounded top.
                Text(buildAnnotatedString {
                    append(word.text)
                    if (count > 0) {
                        append("  ")
                        // The badge is drawn at 0.7 em in the count colour on a 12% tint of that
                        // colour. A count of 3 appends two spaces and then " 3 ".
                        withStyle(SpanStyle(Color(countColor.toULong()), 0.7.em, background = Color(countColor.toULong()).copy(alpha = 0.12f))) { append(" $count ") }
                    }
                }, Modifier.offset { IntOffset(0, word.top.roundToInt()) }, style = if (word.isTitle) titleStyle else bodyStyle, maxLines = 1, softWrap = false)
            }
        }
    }
    // The content runs inside this restart group, so composition can rerun just this page.
    composer.startRestartGroup(-1291316545)
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    // endRestartGroup returns a scope only when the group read state. That scope then reruns
    // ReaderPageContent with the same page, styles, counts and colour.
    composer.endRestartGroup()?.updateScope(ReaderPageContent(page, bodyStyle, titleStyle, measurer, counts, countColor, changed) as Function2<Composer, Int, Unit>)
}

/**
 * The scroll view: LazyChapterList lays the chapters in view (the visible range) out one after another;
 * ReaderTask 14 keeps the position at the first item in view and brings the neighbouring chapter in at
 * the list's ends; a jump brings its place into view. ChapterPointerHandler's taps on the thirds scroll
 * (SuspendTask 7), the centre calls [onCenterTap]; a long press on a paragraph opens the comments.
 */
@Composable
fun ShowTableOfContents(
    viewModel: ReaderViewModel,
    settings: AppSettings,
    palette: ReaderPalette,
    tapActions: PageTapActions,
    onCenterTap: () -> Unit,
    onVerify: (String) -> Unit,
    onSwitchSource: () -> Unit,
    onOpenAt: (Int, Int) -> Unit,
    onSelectChapter: (Int) -> Unit,
) {
    val index = (viewModel.currentPage.collectAsState().value as Number).toInt()
    // The view model's range is untyped and is read as an IntProgression of chapter indexes.
    val range = viewModel.visibleRange.collectAsState().value as IntProgression
    val states = viewModel.pageStates.collectAsState().value
    val revision = viewModel.revision.collectAsState().value
    val circles = viewModel.chapterStates.collectAsState()
    val commentsVisible = remember { mutableStateOf(false) }
    if (commentsVisible.value) ChapterCommentSheet(viewModel) { commentsVisible.value = false }
    // Every chapter in range that has no state is prefetched. The effect reruns whenever the range
    // or the state map changes.
    LaunchedEffect(range, states) { range.forEach { if (states[it] == null) viewModel.prefetchPage(it) } }
    // Flattens the range into list items. A ready chapter gives its Title, one Para per line with
    // that line's start offset, and a ChapterEnd. For example, three lines give five items. Any
    // other state gives one Status item.
    val contents = range.flatMap { chapter ->
        when (val state = states[chapter]) {
            is ReadyState -> listOf(Title(chapter, state.chapter.title)) +
                state.chapter.lines.mapIndexed { n, line -> Para(line as String, chapter, n, state.chapter.lineOffsets[n]) } +
                ChapterEnd(chapter, state.chapter.length)
            else -> listOf(Status(chapter, state))
        }
    }
    // The holder is refreshed on every composition, so the scroll task and the tap handler read
    // the latest items without restarting.
    val items = remember { mutableStateOf<Any?>(contents) }.apply { value = contents }
    val listState = rememberLazyListState()
    // Seeded with the page index at first composition. After that the scroll task owns it.
    val inView = remember { mutableIntStateOf(index) }
    val scope = rememberCoroutineScope()
    // The task is rebuilt only when tapActions or listState change, and it runs as a SideEffect
    // after every composition.
    SideEffect(remember(tapActions, listState) { app.tasks.SuspendTask(tapActions, scope, listState, 7) } as () -> Unit)
    // Keyed on listState alone. The task reads items and inView through their states, so content
    // changes do not restart it.
    LaunchedEffect(listState, block = c.ReaderTask(listState, items, viewModel, inView, null, 14) as suspend CoroutineScope.() -> Unit)
    // The position as the jump left it, before the list reports its first item in view.
    val offset = (viewModel.pageOffset.value as Number).toInt()
    // The scroll reruns when the revision changes or when the current chapter becomes ready.
    LaunchedEffect(revision, states[index] is ReadyState) {
        // Picks the last item of the current chapter that starts at or before the offset. For
        // example, paragraphs at 0, 40 and 95 with offset 60 scroll to the one at 40. If nothing
        // matches, nothing scrolls.
        val item = contents.indexOfLast { it.chapter == index && it.start <= offset }
        if (item >= 0) listState.scrollToItem(item)
    }
    // Its Text takes the fourth argument as the line height.
    val lineHeight = app.adapters.ComposeCalls.sp(settings.fontSize * settings.lineSpacing)
    // The rows builder gets the items, style values, circle state and callbacks, and its long
    // press opens the comment sheet.
    val rows = LazyChapterList(contents, palette, settings, lineHeight, { _: Any? -> commentsVisible.value = true }, circles as MutableState<*>, viewModel, onSwitchSource, onVerify)
    val taps = ChapterPointerHandler(viewModel, listState, { _: Any?, _: Any? -> commentsVisible.value = true }, items, tapActions, onCenterTap)
    // pointerInput restarts its handler when tapActions, onCenterTap or taps change. It comes
    // before statusBarsPadding, so taps are caught over the inset too.
    LazyColumn(Modifier.fillMaxSize().pointerInput(tapActions, onCenterTap, taps).statusBarsPadding().padding(horizontal = 20.dp), state = listState, content = rows as LazyListScope.() -> Unit)
}
