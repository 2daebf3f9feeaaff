/*
 * DispatchHolder is one class used for many unrelated jobs. Each constructor sets an integer kind
 * and fills up to three untyped slots, and each method casts those slots to the types it expects,
 * so a method only works on an instance built by the matching constructor. The jobs include sizing
 * and writing class-file attributes, visiting jsoup nodes into a TextWriter, sorting rules into
 * three buckets by apply mode, keeping per-thread values and a cached locale set, scanning text
 * against an emoji trie with cached glyph checks, and turning a NotificationSpec into a platform
 * Notification.Builder.
 */
package app.render;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.core.graphics.drawable.IconCompat;

import app.ui.BreakFinder;

import app.booksource2.BookKeyGenerator;
import app.booksource2.IntroCleaner;
import app.booksource2.SearchGroup;

import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import app.lookup.CompositeList;
import app.lookup.Defaults;
import app.lookup.ListMap;

import app.rules.ApplyMode;
import app.rules.RuleEngine;
import app.rules.SourceEntity;

import tw.pelrira.engine.model.SearchBook;
import tw.pelrira.reader.data.tts.TtsService;

import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;

import app.state.ChapterWriter;
import app.state.ValueCell;

import app.UiConstants;
import app.sync.DispatchAction;
import app.api.GlyphIndex;
import app.api.RequestBuilder;
import app.bytecode.ByteStream;
import app.bytecode.ConstantPool;
import app.cache.ResourceCache;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import app.compat.IconHelper;
import app.compat.NotificationHelper;
import app.compat.ViewAdapter;
import kotlin.NoWhenBranchMatchedException;
import org.jsoup.nodes.LeafNode;
import org.jsoup.nodes.Node;
import app.dom.NodeUtils;
import app.dom.ParentNode;
import org.jsoup.nodes.TextNode;
import app.dom.WriteOptions;
import app.draw.CanvasContext;
import app.emoji.EmojiEntry;
import app.emoji.GlyphChecker;
import app.emoji.GlyphTester;
import app.emoji.GraphemeNode;
import app.emoji.GraphemeSink;
import app.emoji.GraphemeState;
import app.emoji.SegmentCursor;
import app.flatbuf.FlatTable;
import kotlin.jvm.internal.Intrinsics;
import app.layout.Location;
import app.layout.Owner;
import app.lazy.Lazies;
import app.lazy.LazyMode;
import app.locale.LocaleItem;
import app.locale.LocaleSet;
import kotlin.ranges.RangesKt;
import app.notify.NotificationAction;
import app.notify.NotificationApi28;
import app.notify.NotificationApi31;
import app.notify.NotificationSpec;
import app.paint.Flags;
import app.reader.ReaderSettings;
import kotlin.text.StringsKt;
import app.support.ObjectPool;
import app.support.Resolver;
import app.support.RuleBucket;
import app.text.SpaceCache;
import app.text.TextWriter;
import app.theme.ThemeDefaults;
import app.threads.ComposableKeys;
import app.threads.SlotStore;
import app.threads.ThreadIds;
import app.threads.ThreadSlots;
import org.jsoup.select.NodeVisitor;
import app.validate.ResourceProvider;
import kotlin.jvm.functions.Function0;

/**
 * Holds a kind tag and three untyped slots. toString reads the tag, and the constructors choose
 * what each slot holds. Calling a method on the wrong kind fails with ClassCastException when the
 * slot is cast.
 */
public class DispatchHolder implements CanvasContext, NodeVisitor {
    /**
     * Set once per instance. The fixed-kind constructors use 0, 2, 6, 10, 11, 15, 16 and 17. The
     * other two constructors take the tag from their caller.
     */
    public final int kind;
    /**
     * Meaning depends on kind, for example a Notification.Builder for kind 11 or an
     * AtomicReference of ThreadSlots for kind 4.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Raw constructor that stores the given slots as they are, with no setup for any kind.
     */
    public DispatchHolder(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Returns the byte length of the attributes that writeAttributes emits for the same arguments.
     * Each attribute is a 2-byte name index plus a 4-byte length, so Synthetic and Deprecated cost
     * 6 bytes and Signature costs 6 plus a 2-byte index, which is 8. The utf8 calls also enter the
     * attribute names into the pool before writing. Example: access with bits 4096 and 131072,
     * majorVersion 48 and signatureIndex 5 gives 6 + 8 + 6 = 20.
     */
    public static int attributeSize(ConstantPool pool, int access, int signatureIndex) {
        int size = 0;
        // From class-file major version 49 the synthetic access bit is enough, so the Synthetic
        // attribute is only counted for older versions.
        if ((access & 4096) != 0 && pool.majorVersion < 49) {
            pool.utf8("Synthetic");
            size = 6;
        }
        // An index of 0 means there is no signature.
        if (signatureIndex != 0) {
            pool.utf8("Signature");
            size += 8;
        }
        if ((access & 131072) != 0) {
            pool.utf8("Deprecated");
            size += 6;
        }
        return size;
    }

    /**
     * Checks the same conditions in the same order as attributeSize, so the bytes written match
     * the size that method reported.
     */
    public static void writeAttributes(ConstantPool pool, int access, int signatureIndex, ByteStream output) {
        if ((access & 4096) != 0 && pool.majorVersion < 49) {
            output.putShort(pool.utf8("Synthetic"));
            // Synthetic and Deprecated have no payload, so their length is 0.
            output.putInt(0);
        }
        if (signatureIndex != 0) {
            output.putShort(pool.utf8("Signature"));
            // The length is 2 because the payload is just the 2-byte constant-pool index that
            // follows.
            output.putInt(2);
            output.putShort(signatureIndex);
        }
        if ((access & 131072) != 0) {
            output.putShort(pool.utf8("Deprecated"));
            output.putInt(0);
        }
    }

    public void setTimestamp(long timestamp) {
        UiConstants constants = (UiConstants) this.third;
        constants.state.timestamp = timestamp;
    }

    /**
     * Uses first as the ListMap, second as the key and third as the callback to remove. If the
     * list is empty after removal it is not put back, and this method does not touch the map
     * entry. A missing key does nothing.
     */
    public void removeItem() {
        ListMap lookupMap = (ListMap) this.first;
        String key = (String) this.second;
        List items = (List) lookupMap.get(key);
        if (items != null) {
            Function0 itemToRemove = (Function0) this.third;
            items.remove(itemToRemove);
        }
        if (items != null && !items.isEmpty()) {
            lookupMap.put(key, items);
        }
    }

    /**
     * Called when entering a node. Only nodes whose exact class is TextNode go to printNode. Other
     * leaves are written with their opening form, and every remaining node is cast to ParentNode.
     */
    @Override
    public void head(Node node, int level) {
        if (node.getClass() == TextNode.class) {
            printNode((TextNode) node, 0, level);
        } else if (node instanceof LeafNode) {
            writeLeafTo((LeafNode) node, level);
        } else {
            writeTo((ParentNode) node, level);
        }
    }

    @Override
    public void tail(Node node, int level) {
        if (node instanceof LeafNode) {
            printLeafTo((LeafNode) node, level);
        }
    }

    /**
     * Expects the three RuleBuckets made by kind 8. Ordinal 0 adds the rule to first and third.
     * Ordinal 1 adds it to second and third. Ordinal 2 adds it to third if it has a scope, else to
     * first. Ordinal 3 adds it to third if scoped, else to second. Any other ordinal throws
     * NoWhenBranchMatchedException. Example: an unscoped rule in mode ordinal 3 ends up only in
     * second.
     */
    public void applyMode(RuleEngine rule, ApplyMode mode) {
        RuleBucket firstBucket = (RuleBucket) this.first;
        RuleBucket secondBucket = (RuleBucket) this.second;
        RuleBucket thirdBucket = (RuleBucket) this.third;
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        if (rule.scope != null) {
                            thirdBucket.add(rule);
                            return;
                        } else {
                            secondBucket.add(rule);
                            return;
                        }
                    }
                    throw new NoWhenBranchMatchedException();
                } else if (rule.scope != null) {
                    thirdBucket.add(rule);
                    return;
                } else {
                    firstBucket.add(rule);
                    return;
                }
            }
            secondBucket.add(rule);
            thirdBucket.add(rule);
            return;
        }
        firstBucket.add(rule);
        thirdBucket.add(rule);
    }

    /**
     * second is the TextWriter and third is the WriteOptions, as in the three helpers below.
     */
    public void writeLeafTo(LeafNode node, int level) {
        node.write((TextWriter) this.second, (WriteOptions) this.third);
    }

    public void writeTo(ParentNode node, int level) {
        node.write((TextWriter) this.second, (WriteOptions) this.third);
    }

    public void printLeafTo(LeafNode node, int level) {
        node.print((TextWriter) this.second, (WriteOptions) this.third);
    }

    /**
     * head passes 0 for openOptions, so writeText always gets at least bit 1 set.
     */
    public void printNode(TextNode node, int openOptions, int level) {
        NodeUtils.writeText((TextWriter) this.second, node.text(), (WriteOptions) this.third, openOptions | 1);
    }

    /**
     * True only when the rule has a scope and is already in the first or second bucket. The third
     * bucket is not checked.
     */
    public boolean isMarked(RuleEngine rule) {
        boolean local = rule.scope != null;
        boolean global = ((SourceEntity) ((RuleBucket) this.first).entries).contains(rule) || ((SourceEntity) ((RuleBucket) this.second).entries).contains(rule);
        return local && global;
    }

    /**
     * Kind 4 layout: first holds the current ThreadSlots snapshot, second is the lock used by
     * setLocal, and third is the value for the root key. Reads take no lock and use whichever
     * snapshot is current. A thread with no slot gets null.
     */
    public Object getLocal() {
        long key = ThreadIds.currentId();
        if (key == ComposableKeys.ROOT_KEY) {
            return this.third;
        }
        ThreadSlots snapshot = (ThreadSlots) ((AtomicReference) this.first).get();
        int index = snapshot.indexOf(key);
        if (index >= 0) {
            return snapshot.values[index];
        }
        return null;
    }

    public ReaderSettings getSettings() {
        UiConstants constants = (UiConstants) this.third;
        return constants.state.settings;
    }

    /**
     * The default constructor supplies an ObjectPool in third, which serves as the lock, with
     * first and second null, so the first call builds the set. The cache is keyed by reference
     * identity of the LocaleList. An equal but different list instance rebuilds the set, wrapping
     * each Locale in a LocaleItem in list order.
     */
    public LocaleSet getLocales() {
        LocaleList currentList = LocaleList.getDefault();
        synchronized ((ObjectPool) this.third) {
            LocaleSet cachedSet_ = (LocaleSet) this.second;
            if (cachedSet_ == null || currentList != ((LocaleList) this.first)) {
                int size = currentList.size();
                ArrayList items = new ArrayList(size);
                for (int index = 0; index < size; index++) {
                    items.add(new LocaleItem(currentList.get(index)));
                }
                LocaleSet it = new LocaleSet(items);
                this.first = currentList;
                this.second = it;
                return it;
            }
            return cachedSet_;
        }
    }

    public long getTimestamp() {
        UiConstants constants = (UiConstants) this.third;
        return constants.state.timestamp;
    }

    /**
     * The low two bits of font.flags cache the answer per entry: 0 means unchecked, 2 means the
     * glyph exists, 1 means it does not. Bit 4 is kept. Once cached, later calls for the same
     * entry skip Paint.hasGlyph even for a different text range. Example: flags 4 and hasGlyph
     * true gives flags 6 and a result of true. third must be a GlyphChecker, as in kind 6.
     */
    public boolean hasGlyphs(CharSequence text, int startIndex, int endIndex, EmojiEntry font) {
        if ((font.flags & 3) != 0) {
            return (font.flags & 3) == 2;
        }
        GlyphTester source = (GlyphTester) this.third;
        // reads the entry's metadata field; the value itself is not used
        FlatTable table = font.table();
        int fieldOffset = table.offset(8);
        if (fieldOffset != 0) {
            ((ByteBuffer) table.buffer).getShort(fieldOffset + table.position);
        }
        GlyphChecker holder = (GlyphChecker) source;
        ThreadLocal builders = GlyphChecker.BUILDERS;
        // Each thread reuses one StringBuilder. It is cleared before copying chars from startIndex
        // up to but not including endIndex.
        if (builders.get() == null) {
            builders.set(new StringBuilder());
        }
        StringBuilder builder = (StringBuilder) builders.get();
        builder.setLength(0);
        int index = startIndex;
        while (index < endIndex) {
            builder.append(text.charAt(index));
            index++;
        }
        Paint paint = holder.paint;
        String code = builder.toString();
        int flags = Flags.DEFAULT_FLAGS;
        boolean result = paint.hasGlyph(code);
        int keptBits = font.flags & 4;
        font.flags = result ? keptBits | 2 : keptBits | 1;
        return (font.flags & 3) == 2;
    }

    /**
     * Writes a newline, then width × options.width spaces, capped at maxWidth unless maxWidth is
     * -1. A negative product, including one caused by int overflow, fails checkArgument.
     */
    public void appendIndent(int width) {
        TextWriter containee = ((TextWriter) this.second).appendChar('\n');
        WriteOptions options = (WriteOptions) this.third;
        int indentLevel = width * options.width;
        int maxWidth = options.maxWidth;
        String[] spaces = SpaceCache.SPACES;
        ResourceProvider.checkArgument(indentLevel >= 0, "width must be >= 0");
        ResourceProvider.checkState(maxWidth >= -1);
        if (maxWidth != -1) {
            indentLevel = Math.min(indentLevel, maxWidth);
        }
        String[] cachedSpaces = SpaceCache.SPACES;
        String padding;
        // Counts below 21 come from SpaceCache, so that table must hold at least 21 entries
        // indexed by count. Example: width 3, options.width 4 and maxWidth 10 give 12, capped to
        // 10, so SPACES[10] is used. A count of 30 with no cap builds a new 30-char string
        // instead.
        if (indentLevel < 21) {
            padding = cachedSpaces[indentLevel];
        } else {
            char[] chars = new char[indentLevel];
            int index = 0;
            while (index < indentLevel) {
                chars[index] = ' ';
                index++;
            }
            padding = String.valueOf(chars);
        }
        containee.append(padding);
    }

    /**
     * True when at least one of the three kind-8 buckets holds an entry.
     */
    public boolean hasAny() {
        return !(((SourceEntity) ((RuleBucket) this.first).entries).isEmpty() && ((SourceEntity) ((RuleBucket) this.third).entries).isEmpty() && ((SourceEntity) ((RuleBucket) this.second).entries).isEmpty());
    }

    /**
     * first is a ValueCell and second is a remembered value, compared by reference. A changed
     * value returns true. Otherwise the question passes up the chain of parent holders in third,
     * and the root of the chain returns false.
     */
    public boolean isAttached() {
        ValueCell containerCell = (ValueCell) this.first;
        if (containerCell.getValue() != this.second) {
            return true;
        }
        DispatchHolder parent = (DispatchHolder) this.third;
        return parent != null && parent.isAttached();
    }

    /**
     * Matches text against the emoji trie rooted at the GlyphIndex in second. Action 1 means no
     * match: scanning restarts one code point after the anchor. Action 2 means the match is
     * extended. Action 3 means a finished match is handed to the extractor, unless strictMode is
     * off and hasGlyphs says the font already draws it, in which case it is skipped. startIndex
     * must be a valid index, because its code point is read before any bounds check.
     */
    public Object iterateGraphemes(CharSequence text, int startIndex, int boundedLength, int maxGraphemes, boolean strictMode, GraphemeSink extractor) {
        GraphemeState state = new GraphemeState((GraphemeNode) ((GlyphIndex) this.second).root);
        int processed = 0;
        int index = startIndex;
        boolean shouldContinue = true;
        int codePoint = Character.codePointAt(text, startIndex);
        scan:
        while (true) {
            // Each pass of the outer loop starts a new candidate at index. After action 3, index
            // is not advanced, so the code point that ended the match becomes the next anchor.
            int anchorIndex = index;
            // Stops at boundedLength, after maxGraphemes handled matches, or once the extractor
            // returns false.
            while (index < boundedLength && processed < maxGraphemes && shouldContinue) {
                SparseArray children = state.node.children;
                GraphemeNode child = children == null ? null : (GraphemeNode) children.get(codePoint);
                int action;
                // Mode 2 means a match is in progress. Outside a match, a child for this code
                // point starts one with length 1.
                if (state.mode != 2) {
                    if (child == null) {
                        state.reset();
                        action = 1;
                    } else {
                        state.mode = 2;
                        state.node = child;
                        state.length = 1;
                        action = 2;
                    }
                } else if (child != null) {
                    state.node = child;
                    state.length++;
                    action = 2;
                } else if (codePoint == 65038) {
                    // text presentation selector ends the match
                    state.reset();
                    action = 1;
                } else if (codePoint != 65039) {
                    GraphemeNode current = state.node;
                    if (current.entry != null) {
                        if (state.length == 1) {
                            if (!state.hasVariant()) {
                                state.reset();
                                action = 1;
                            } else {
                                state.matched = state.node;
                                state.reset();
                                action = 3;
                            }
                        } else {
                            state.matched = current;
                            state.reset();
                            action = 3;
                        }
                    } else {
                        state.reset();
                        action = 1;
                    }
                } else {
                    // emoji presentation selector is consumed as part of the match
                    action = 2;
                }
                state.lastCodePoint = codePoint;
                if (action == 1) {
                    // A failed attempt resumes at anchor plus one code point, not where it failed.
                    // Example: "ab" where "a" starts a branch but "b" neither continues it nor
                    // completes an entry resumes at "b".
                    index = Character.charCount(Character.codePointAt(text, anchorIndex)) + anchorIndex;
                    if (index < boundedLength) {
                        codePoint = Character.codePointAt(text, index);
                    }
                    continue scan;
                } else if (action == 2) {
                    index = Character.charCount(codePoint) + index;
                    if (index < boundedLength) {
                        codePoint = Character.codePointAt(text, index);
                    }
                } else {
                    if (!strictMode && hasGlyphs(text, anchorIndex, index, state.matched.entry)) {
                        continue scan;
                    }
                    shouldContinue = extractor.handle(text, anchorIndex, index, state.matched.entry);
                    processed++;
                    continue scan;
                }
            }
            // Handles a match still open at the end of the range, using the same length-or-variant
            // rule as inside the loop. This path does not increment processed.
            if (state.mode == 2 && state.node.entry != null) {
                boolean hasVariantReady = state.length > 1 || state.hasVariant();
                if (hasVariantReady && processed < maxGraphemes && shouldContinue && (strictMode || !hasGlyphs(text, anchorIndex, index, state.node.entry))) {
                    extractor.handle(text, anchorIndex, index, state.node.entry);
                }
            }
            return extractor.result();
        }
    }

    /**
     * Only kind 12 gets a custom form. It reads uri from first, action from second and mime type
     * from third, and leaves out null parts. Example: only action "VIEW" gives
     * "NavDeepLinkRequest{ action=VIEW }".
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 12:
                String type = (String) this.third;
                String action = (String) this.second;
                StringBuilder sb = new StringBuilder("NavDeepLinkRequest{");
                Uri uri = (Uri) this.first;
                if (uri != null) {
                    sb.append(" uri=");
                    sb.append(String.valueOf(uri));
                }
                if (action != null) {
                    sb.append(" action=");
                    sb.append(action);
                }
                if (type != null) {
                    sb.append(" mimetype=");
                    sb.append(type);
                }
                sb.append(" }");
                String string = sb.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                return string;
            default:
                return super.toString();
        }
    }

    /**
     * The root key writes third with no lock. Other threads lock on second. An existing slot is
     * overwritten in place; otherwise withValue builds a new snapshot that is published through
     * the AtomicReference, which getLocal then reads.
     */
    public void setLocal(Object value) {
        long key = ThreadIds.currentId();
        if (key == ComposableKeys.ROOT_KEY) {
            this.third = value;
            return;
        }
        synchronized (this.second) {
            ThreadSlots snapshot = (ThreadSlots) ((AtomicReference) this.first).get();
            int index = snapshot.indexOf(key);
            if (index >= 0) {
                snapshot.values[index] = value;
            } else {
                ((AtomicReference) this.first).set(snapshot.withValue(key, value));
            }
        }
    }

    public void setSettings(ReaderSettings settings) {
        UiConstants constants = (UiConstants) this.third;
        constants.state.settings = settings;
    }

    public void setLocation(Location location) {
        UiConstants constants = (UiConstants) this.third;
        constants.state.location = location;
    }

    public void setOwner(Owner owner) {
        UiConstants constants = (UiConstants) this.third;
        constants.state.owner = owner;
    }

    /**
     * Kind 16 builds third last because the DispatchAction receives this holder.
     */
    public DispatchHolder(ChapterWriter epub) {
        this.kind = 16;
        this.first = new SlotStore(0);
        this.second = new RequestBuilder(1);
        this.third = new DispatchAction(this, 2, epub);
    }

    /**
     * Fills slots for the given kind. Kind 4 prepares the snapshot and lock used by getLocal and
     * setLocal. Kind 8 prepares the buckets for applyMode, isMarked and hasAny. Kind 18 prepares
     * the ListMap used by removeItem. Kind 13 leaves every slot null. Any other kind gets only the
     * ObjectPool lock that getLocales needs.
     */
    public DispatchHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.first = new WeakHashMap();
                this.second = new WeakHashMap();
                this.third = new WeakHashMap();
                return;
            case 4:
                this.first = new AtomicReference(ThreadIds.INITIAL_ID);
                this.second = new Object();
                return;
            case 8:
                this.first = new RuleBucket(18);
                this.second = new RuleBucket(18);
                this.third = new RuleBucket(18);
                return;
            case 13:
                return;
            case 18:
                {
                    long[] emptyGroup = Defaults.EMPTY;
                    this.first = new ListMap();
                    return;
                }
            default:
                this.third = new ObjectPool(16);
                return;
        }
    }

    /**
     * Kind 0: second holds a lazy value whose initializer receives this holder. third wraps the
     * same view.
     */
    public DispatchHolder(View view) {
        this.kind = 0;
        this.first = view;
        this.second = Lazies.lazy(LazyMode.NONE, new ViewInitializer(this, 0));
        this.third = new ViewAdapter(view);
    }

    public DispatchHolder(String policyId) {
        this.kind = 17;
        this.first = policyId;
    }

    /**
     * Kind 15: the timestamp, settings, location and owner accessors read and write the state of
     * the UiConstants in third.
     */
    public DispatchHolder(UiConstants constants) {
        this.kind = 15;
        this.third = constants;
        this.first = new ViewAdapter(this);
    }

    /**
     * Kind 11: first is a Notification.Builder on the spec's channel, second is the spec, and
     * third is a Bundle of extras. Fields of spec.notification are copied first. Bits 2, 8, 16 and
     * 128 of its flags map to ongoing, only-alert-once, auto-cancel and the full-screen
     * high-priority flag.
     */
    public DispatchHolder(NotificationSpec notificationSpec) {
        this.kind = 11;
        ArrayList people = new ArrayList();
        this.third = new Bundle();
        this.second = notificationSpec;
        TtsService context = notificationSpec.context;
        ArrayList offsets = notificationSpec.people;
        ArrayList voices = notificationSpec.persons;
        ArrayList actions = notificationSpec.invisibleActions;
        String channelId = notificationSpec.channelId;
        Notification.Builder builder = new Notification.Builder(context, channelId);
        this.first = builder;
        Notification notification = notificationSpec.notification;
        builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView).setTicker(notification.tickerText, null).setVibrate(notification.vibrate).setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS).setOngoing((notification.flags & 2) != 0).setOnlyAlertOnce((notification.flags & 8) != 0).setAutoCancel((notification.flags & 16) != 0).setDefaults(notification.defaults).setContentTitle(notificationSpec.contentTitle).setContentText(notificationSpec.contentText).setContentInfo((CharSequence) null).setContentIntent(notificationSpec.contentIntent).setDeleteIntent(notification.deleteIntent).setFullScreenIntent((PendingIntent) null, (notification.flags & 128) != 0).setNumber(0).setProgress(0, 0, false);
        builder.setLargeIcon((Icon) null);
        builder.setSubText((CharSequence) null).setUsesChronometer(false).setPriority(0);
        // Each visible action becomes a Notification.Action whose icon is converted from its
        // IconCompat type.
        Iterator actionIterator = notificationSpec.actions.iterator();
        while (actionIterator.hasNext()) {
            NotificationAction action = (NotificationAction) actionIterator.next();
            int sdk = Build.VERSION.SDK_INT;
            IconCompat actionIconCompat = action.icon;
            Icon actionIcon;
            resolveIcon:
            {
                if (actionIconCompat != null) {
                    int iconType = actionIconCompat.a;
                    switch (iconType) {
                        // Type -1 already wraps a platform Icon. Breaking out of the labeled block
                        // skips the tint and tint-mode steps below.
                        case -1:
                            actionIcon = (Icon) actionIconCompat.b;
                            break resolveIcon;
                        case 1:
                            actionIcon = Icon.createWithBitmap((Bitmap) actionIconCompat.b);
                            break;
                        case 2:
                            {
                                String resPackage;
                                if (iconType == -1) {
                                    Object platformIcon = actionIconCompat.b;
                                    if (sdk >= 28) {
                                        resPackage = NotificationApi28.resPackage(platformIcon);
                                    } else {
                                        try {
                                            resPackage = (String) platformIcon.getClass().getMethod("getResPackage", (Class[]) null).invoke(platformIcon, (Object[]) null);
                                        } catch (IllegalAccessException e) {
                                            Log.e("IconCompat", "Unable to get icon package", e);
                                            resPackage = null;
                                        } catch (InvocationTargetException e) {
                                            Log.e("IconCompat", "Unable to get icon package", e);
                                            resPackage = null;
                                        } catch (NoSuchMethodException e) {
                                            Log.e("IconCompat", "Unable to get icon package", e);
                                            resPackage = null;
                                        }
                                    }
                                } else {
                                    if (iconType != 2) {
                                        throw new IllegalStateException("called getResPackage() on " + actionIconCompat);
                                    }
                                    // For resource icons, the package is j if it is non-empty.
                                    // Otherwise it is the part of b before the first colon, so
                                    // "pkg:drawable/x" gives "pkg".
                                    String packageName = actionIconCompat.j;
                                    resPackage = packageName != null && !TextUtils.isEmpty(packageName) ? actionIconCompat.j : ((String) actionIconCompat.b).split(":", -1)[0];
                                }
                                actionIcon = Icon.createWithResource(resPackage, actionIconCompat.e);
                                break;
                            }
                        case 3:
                            // e and f are used as the offset and length into the byte array.
                            actionIcon = Icon.createWithData((byte[]) actionIconCompat.b, actionIconCompat.e, actionIconCompat.f);
                            break;
                        case 4:
                            actionIcon = Icon.createWithContentUri((String) actionIconCompat.b);
                            break;
                        case 5:
                            actionIcon = Icon.createWithAdaptiveBitmap((Bitmap) actionIconCompat.b);
                            break;
                        case 6:
                            // File-uri icons can only be resolved here from API 30 up. Older
                            // versions throw.
                            if (sdk < 30) {
                                throw new IllegalArgumentException("Context is required to resolve the file uri of the icon: " + actionIconCompat.c());
                            }
                            actionIcon = IconHelper.createFromUri(actionIconCompat.c());
                            break;
                        default:
                            throw new IllegalArgumentException("Unknown type");
                    }
                    ColorStateList tint = actionIconCompat.g;
                    if (tint != null) {
                        actionIcon.setTintList(tint);
                    }
                    PorterDuff.Mode mode = actionIconCompat.h;
                    // The tint mode is set only when it differs from the IconCompat.k default.
                    if (mode != IconCompat.k) {
                        actionIcon.setTintMode(mode);
                    }
                } else {
                    actionIcon = null;
                }
            }
            CharSequence title = action.title;
            PendingIntent intent = action.actionIntent;
            Notification.Action.Builder builder2 = new Notification.Action.Builder(actionIcon, title, intent);
            // The action's own extras are copied, so adding the support keys leaves the original
            // Bundle unchanged.
            Bundle bundle = action.extras != null ? new Bundle(action.extras) : new Bundle();
            boolean allow = action.allowGeneratedReplies;
            bundle.putBoolean("android.support.allowGeneratedReplies", allow);
            builder2.setAllowGeneratedReplies(allow);
            bundle.putInt("android.support.action.semanticAction", 0);
            if (sdk >= 28) {
                NotificationApi28.applySemanticAction(builder2);
            }
            if (sdk >= 29) {
                NotificationHelper.setContextual(builder2);
            }
            if (sdk >= 31) {
                NotificationApi31.applyAuthRequired(builder2);
            }
            bundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface);
            builder2.addExtras(bundle);
            ((Notification.Builder) this.first).addAction(builder2.build());
        }
        // third receives the spec extras' entries through putAll, so later writes to spec.extras
        // do not reach it.
        if (notificationSpec.extras != null) {
            ((Bundle) this.third).putAll(notificationSpec.extras);
        }
        int versionCode = Build.VERSION.SDK_INT;
        ((Notification.Builder) this.first).setShowWhen(notificationSpec.showWhen);
        ((Notification.Builder) this.first).setLocalOnly(false);
        ((Notification.Builder) this.first).setGroup((String) null);
        ((Notification.Builder) this.first).setSortKey((String) null);
        ((Notification.Builder) this.first).setGroupSummary(false);
        ((Notification.Builder) this.first).setCategory(notificationSpec.category);
        ((Notification.Builder) this.first).setColor(0);
        ((Notification.Builder) this.first).setVisibility(notificationSpec.visibility);
        ((Notification.Builder) this.first).setPublicVersion((Notification) null);
        ((Notification.Builder) this.first).setSound(notification.sound, notification.audioAttributes);
        // Below API 28 the persons list must be null or empty. Any element ends in
        // ClassCastException. An empty list merges nothing into people.
        if (versionCode < 28) {
            ArrayList personList;
            if (voices == null) {
                personList = null;
            } else {
                personList = new ArrayList(voices.size());
                Iterator it = voices.iterator();
                if (it.hasNext()) {
                    it.next().getClass();
                    throw new ClassCastException();
                }
            }
            if (personList != null) {
                if (offsets == null) {
                    offsets = personList;
                } else {
                    CompositeList merged = new CompositeList(offsets.size() + personList.size());
                    merged.addAll(personList);
                    merged.addAll(offsets);
                    offsets = new ArrayList(merged);
                }
            }
        }
        // Each people entry is passed to addPerson as a String.
        if (offsets != null && !offsets.isEmpty()) {
            Iterator it2 = offsets.iterator();
            while (it2.hasNext()) {
                ((Notification.Builder) this.first).addPerson((String) it2.next());
            }
        }
        // Invisible actions are stored as bundles keyed "0", "1" and so on under
        // "invisible_actions" in the car-extensions bundle. The existing car-extensions bundle in
        // spec.extras is modified in place, and a copy of it made beforehand goes into third.
        if (actions.size() > 0) {
            if (notificationSpec.extras == null) {
                notificationSpec.extras = new Bundle();
            }
            Bundle bundle2 = notificationSpec.extras.getBundle("android.car.EXTENSIONS");
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            Bundle bundle3 = new Bundle(bundle2);
            Bundle bundle4 = new Bundle();
            for (int i = 0; i < actions.size(); i++) {
                String accessor = Integer.toString(i);
                NotificationAction action2 = (NotificationAction) actions.get(i);
                Bundle item = new Bundle();
                IconCompat itemIcon = action2.icon;
                item.putInt("icon", itemIcon != null ? itemIcon.b() : 0);
                item.putCharSequence("title", action2.title);
                item.putParcelable("actionIntent", action2.actionIntent);
                Bundle itemExtras = action2.extras != null ? new Bundle(action2.extras) : new Bundle();
                itemExtras.putBoolean("android.support.allowGeneratedReplies", action2.allowGeneratedReplies);
                item.putBundle("extras", itemExtras);
                item.putParcelableArray("remoteInputs", null);
                item.putBoolean("showsUserInterface", action2.showsUserInterface);
                item.putInt("semanticAction", 0);
                bundle4.putBundle(accessor, item);
            }
            bundle2.putBundle("invisible_actions", bundle4);
            bundle3.putBundle("invisible_actions", bundle4);
            if (notificationSpec.extras == null) {
                notificationSpec.extras = new Bundle();
            }
            notificationSpec.extras.putBundle("android.car.EXTENSIONS", bundle2);
            ((Bundle) this.third).putBundle("android.car.EXTENSIONS", bundle3);
        }
        ((Notification.Builder) this.first).setExtras(notificationSpec.extras);
        ((Notification.Builder) this.first).setRemoteInputHistory((CharSequence[]) null);
        ((Notification.Builder) this.first).setBadgeIconType(0);
        ((Notification.Builder) this.first).setSettingsText((CharSequence) null);
        ((Notification.Builder) this.first).setShortcutId((String) null);
        ((Notification.Builder) this.first).setTimeoutAfter(0L);
        ((Notification.Builder) this.first).setGroupAlertBehavior(0);
        // With a channel id, this resets the sound, defaults, lights and vibration copied from the
        // notification earlier.
        if (!TextUtils.isEmpty(channelId)) {
            ((Notification.Builder) this.first).setSound((Uri) null).setDefaults(0).setLights(0, 0, 0).setVibrate((long[]) null);
        }
        // From API 28, persons is read without a null check, so it must be non-null and empty
        // here.
        if (versionCode >= 28) {
            Iterator it3 = voices.iterator();
            if (it3.hasNext()) {
                it3.next().getClass();
                throw new ClassCastException();
            }
        }
        if (versionCode >= 29) {
            NotificationHelper.setSystemActions((Notification.Builder) this.first, notificationSpec.systemActions);
            NotificationHelper.applyApi29Defaults((Notification.Builder) this.first);
        }
        // Silent mode removes vibration and sound and clears the two low default bits. This also
        // changes spec.notification.defaults in place. It then groups the notification as "silent"
        // with group alert behavior 1.
        if (notificationSpec.silent) {
            ((Notification.Builder) this.first).setVibrate((long[]) null);
            ((Notification.Builder) this.first).setSound((Uri) null);
            int defaults = notification.defaults &= ~3;
            ((Notification.Builder) this.first).setDefaults(defaults);
            if (TextUtils.isEmpty((CharSequence) null)) {
                ((Notification.Builder) this.first).setGroup("silent");
            }
            ((Notification.Builder) this.first).setGroupAlertBehavior(1);
        }
    }

    /**
     * Kind 10 keeps the application context, not the passed context itself.
     */
    public DispatchHolder(Context context) {
        this.kind = 10;
        this.first = context.getApplicationContext();
        this.second = ThemeDefaults.DEFAULT;
        this.third = new ResourceCache();
    }

    /**
     * Kind 6: second must be set before the loop, because iterateGraphemes reads the trie from it.
     * Each critical word is scanned in strict mode for at most one grapheme into a SegmentCursor,
     * and the result is discarded. Strict mode means hasGlyphs is not consulted during the scan.
     */
    public DispatchHolder(GlyphIndex index, ObjectPool fontCache, GlyphChecker checker, Set criticalWords) {
        this.kind = 6;
        this.first = fontCache;
        this.second = index;
        this.third = checker;
        if (!criticalWords.isEmpty()) {
            for (int[] codePoints : (Set<int[]>) criticalWords) {
                String word = new String(codePoints, 0, codePoints.length);
                SegmentCursor cursor = new SegmentCursor(word, 0);
                iterateGraphemes(word, 0, word.length(), 1, true, cursor);
            }
        }
    }

    /**
     * Kind 2: second starts as the resolver's initial value. third links to another holder.
     */
    public DispatchHolder(Resolver resolver, DispatchHolder siblingHolder) {
        this.kind = 2;
        this.first = resolver;
        this.third = siblingHolder;
        this.second = resolver.initial;
    }
}
