/*
 * Static helpers with no common state. Geometry helpers read longs that pack two 32-bit halves, x
 * in the high half and y in the low half. Other helpers search a big-endian font table directory
 * for a little-endian metadata root, canonicalize host names with their own IPv6 parser, parse
 * unsigned decimals with overflow checks, and walk node and semantics trees with visitors. The
 * Compose functions build a dirty mask from each argument's change state, run or skip their body,
 * and register a restart lambda with the same arguments at endRestartGroup. Selection helpers
 * resolve handle offsets through packed ranges, and insertEntity depends on the subclass's
 * getTableName and bindValues.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.os.Trace;
import android.util.LongSparseArray;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import books.BookEntity;
import androidx.compose.ui.unit.IntRect;
import bridge.ScrollBridge;
import okhttp3.internal.Util;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import kotlinx.coroutines.CoroutineScope;
import app.core.ListCursor;
import defaults.RestartLambda;
import defaults.UiDefaults;
import org.jsoup.nodes.Node;
import androidx.emoji2.text.flatbuffer.MetadataList;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import fling.FlingConfig;
import fling.LambdaWrapper;
import fling.ResourceLoader;
import fling.ResourceLoaderCompat;
import fling.ScrollDispatcher;
import fling.SpringConfig;
import kotlinx.coroutines.flow.MutableStateFlow;
import focus.DrawTarget;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import foundation.ImageSourceKey;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import geometry.ClickEvent;
import geometry.RectBounds;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.graphics.SolidColor;
import image.AsyncImageDefaults;
import coil3.compose.internal.UtilsKt;
import image.AsyncImageModel;
import image.AsyncImageParams;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.net.IDN;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.UInt;
import lambdas.ArgumentedLambda;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import loader.ImageSource;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import node.InnerCoordinator;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.NodeCoordinator;
import kotlin.jvm.functions.Function0;
import node.RefreshHelper;
import pages.LineSegment;
import pages.TextConfig;
import pages.WordSegment;
import paint.ContentAlignment;
import coil3.compose.AsyncImagePainter;
import coil3.compose.AsyncImagePainter.Input;
import painter.AsyncPainterContent;
import painter.AsyncPainterFactory;
import painter.AsyncPainterLambda;
import painter.AsyncPainterNode;
import coil3.ImageLoader;
import painter.LocalImageLoader;
import painter.LocalPainterOptions;
import painter.PainterOptions;
import painter.PainterState;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import playback.TableLogger;
import androidx.compose.ui.input.pointer.PointerInputChange;
import pointer.ResizeDirection;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import reader.ReaderContentLambda;
import androidx.navigation.compose.BackStackEntryIdViewModel;
import coil3.request.ImageRequest;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;
import app.ui.ComposeScreenLambda;
import screens.ScreenLambda;
import org.jsoup.select.NodeVisitor;
import androidx.compose.foundation.text.selection.CrossStatus;
import selection.OffsetLambda;
import selection.OffsetLambda2;
import selection.OffsetMapper;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.Selection.AnchorInfo;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import app.settings.compose.SettingsComposeLambda;
import coil3.size.SizeResolver;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;
import textlayout.ConstantsHolder;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.text.selection.SelectionLayout;
import buffers.ConfigSink;
import okio.Buffer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.adapters.Updaters;
import app.adapters.Vectors;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.VectorKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.text.CharsKt;
import org.jsoup.helper.Validate;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import android.view.translation.ViewTranslationRequest;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.unit.IntRectKt;
import kotlin.coroutines.EmptyCoroutineContext;

// Library bodies R8 merged into AppUtils (see README's left-out list): kept here unchanged, out of the build.
abstract class AppUtilsLibrary {

   public static NoisyReceiver instance;

   /**
    * Compares raw bit patterns, not float values. The top-left radius packs x in the high 32 bits
    * and y in the low 32 bits. The result is true only when those two halves match and the other
    * three corners hold the identical packed long. A radius of 8f on both axes at every corner
    * gives true. Because bits are compared, 0f and -0f count as different.
    */
   public static final boolean isUniformCornerRadius(RoundRect rect) {
      long radius = rect.topLeftCornerRadius;
      long radiusX = radius >>> 32;
      long radiusY = radius & 4294967295L;
      boolean sameAxes;
      if(radiusX == radiusY) {
         sameAxes = true;
      } else {
         sameAxes = false;
      }

      boolean sameTopRight;
      if(radius == rect.topRightCornerRadius) {
         sameTopRight = true;
      } else {
         sameTopRight = false;
      }

      boolean sameBottomRight;
      if(radius == rect.bottomRightCornerRadius) {
         sameBottomRight = true;
      } else {
         sameBottomRight = false;
      }

      boolean sameBottomLeft;
      if(radius == rect.bottomLeftCornerRadius) {
         sameBottomLeft = true;
      } else {
         sameBottomLeft = false;
      }

      return sameAxes && sameTopRight && sameBottomRight && sameBottomLeft;
   }

   /**
    * Returns the current position reduced to one component and placed on the orientation's axis,
    * with the other axis set to zero. direction.axis 1 takes the x half and 2 takes the y half.
    * Any other axis value, or a null orientation, returns the position unchanged. Example:
    * position (3, 7) with axis 2 gives (7, 0) for Horizontal and (0, 7) for Vertical.
    */
   public static final long projectOntoAxis(PointerChange change, Orientation orientation, ResizeDirection direction) {
      if(orientation == null) {
         return change.position;
      } else {
         int axis = direction.axis;
         long bits;
         if(axis != 1) {
            if(axis != 2) {
               return change.position;
            }

            bits = change.position & 4294967295L;
         } else {
            // The arithmetic shift sign-extends, but the int cast below keeps only the low 32
            // bits, so the x float bits arrive intact.
            bits = change.position >> 32;
         }

         float value = Float.intBitsToFloat((int)bits);
         long high;
         long low;
         if(orientation == Orientation.Horizontal) {
            high = (long)Float.floatToRawIntBits(value) << 32;
            low = Float.floatToRawIntBits(0.0F);
         } else {
            high = (long)Float.floatToRawIntBits(0.0F) << 32;
            low = Float.floatToRawIntBits(value);
         }

         // The low half is masked because a negative float's int bits would sign-extend to a
         // negative long and overwrite the high half when OR'ed in. The same packing appears in
         // projectOntoCrossAxis, roundRectOf and trackVelocity.
         return high | 4294967295L & low;
      }
   }

   /**
    * Makes the same axis choice and placement as projectOntoAxis, but reads previousPosition
    * instead of position. A null orientation, or an axis other than 1 or 2, returns
    * previousPosition untouched. Calling both methods gives the current and previous points on the
    * same axis.
    */
   public static final long projectOntoCrossAxis(PointerChange change, Orientation orientation, ResizeDirection direction) {
      long previous = change.previousPosition;
      if(orientation == null) {
         return previous;
      } else {
         int axis = direction.axis;
         if(axis != 1) {
            if(axis != 2) {
               return previous;
            }

            previous &= 4294967295L;
         } else {
            previous >>= 32;
         }

         float value = Float.intBitsToFloat((int)previous);
         if(orientation == Orientation.Horizontal) {
            long high = (long)Float.floatToRawIntBits(value) << 32;
            return high | 4294967295L & (long)Float.floatToRawIntBits(0.0F);
         } else {
            long high = (long)Float.floatToRawIntBits(0.0F) << 32;
            return high | 4294967295L & (long)Float.floatToRawIntBits(value);
         }
      }
   }

   /**
    * Finds one tag in a big-endian table directory, then one of two entry tags inside that table.
    * Returns a MetadataEntry positioned on the little-endian root table at that entry's data. It
    * works on a duplicate, so the caller's buffer keeps its own position. The entry holds that
    * duplicate with its byte order switched. A miss, or more than 100 directory records, throws
    * IOException.
    */
   public static MetadataEntry findMetadataTable(MappedByteBuffer source) throws IOException {
      ByteBuffer buffer = source.duplicate();
      buffer.order(ByteOrder.BIG_ENDIAN);
      // Skips the 4-byte header field in front of the record count.
      buffer.position(buffer.position() + 4);
      // Masking reads the count as unsigned 16-bit, so bytes FF FF give 65535 rather than -1 and
      // are caught by the limit check below.
      int tableCount = buffer.getShort() & '\uffff';
      if(tableCount > 100) {
         throw new IOException("Cannot read metadata.");
      } else {
         // Skips the 6 header bytes that sit between the count and the first record.
         buffer.position(buffer.position() + 6);
         int mapIndex = 0;
         int tableIndex = 0;

         long metaOffset;
         // Each directory record is 16 bytes: tag, 4 skipped bytes, offset, 4 skipped bytes. The
         // loop stops at the first matching tag; -1 marks that no tag matched.
         while(true) {
            if(tableIndex >= tableCount) {
               metaOffset = -1L;
               break;
            }

            int tag = buffer.getInt();
            buffer.position(buffer.position() + 4);
            // Masked to read the offset as an unsigned 32-bit value, so offsets at or above 2^31
            // stay positive.
            metaOffset = (long)buffer.getInt() & 4294967295L;
            buffer.position(buffer.position() + 4);
            if(1835365473 == tag) {
               break;
            }

            ++tableIndex;
         }

         if(metaOffset != -1L) {
            // Adding the difference to the current position leaves the position at metaOffset, the
            // table start taken from the matching record.
            int skip = (int)(metaOffset - buffer.position());
            buffer.position(buffer.position() + skip);
            // Skips 12 bytes of the table header. The next int is the number of 12-byte entries
            // that follow.
            buffer.position(buffer.position() + 12);
            long mapCount = (long)buffer.getInt() & 4294967295L;

            // Each entry holds a tag, a data offset relative to the table start, and an ignored
            // int. The first entry with an accepted tag wins, and later entries are not read.
            while(mapIndex < mapCount) {
               int tag = buffer.getInt();
               long dataOffset = (long)buffer.getInt() & 4294967295L;
               buffer.getInt();
               if(1164798569 != tag && 1701669481 != tag) {
                  ++mapIndex;
                  continue;
               }

               // The absolute position is table start plus entry offset. For example, a table at
               // 1000 with entry offset 64 puts the data at 1064. The sum is cast to int for
               // position().
               buffer.position((int)(dataOffset + metaOffset));
               MetadataEntry entry = new MetadataEntry();
               // Data from here on is read little-endian, unlike the big-endian directory.
               buffer.order(ByteOrder.LITTLE_ENDIAN);
               // An absolute getInt does not move the position. The root table lies that many
               // bytes past the current position.
               int rootOffset = buffer.getInt(buffer.position());
               int tablePosition = buffer.position() + rootOffset;
               entry.buffer = buffer;
               entry.offset = tablePosition;
               // The vtable sits at the table position minus the signed int stored at the table's
               // start. A stored 12 therefore places it 12 bytes before the table.
               int vtable = entry.vtableOffset = tablePosition - buffer.getInt(tablePosition);
               // The first short of the vtable is stored as the entry's vtableSize.
               entry.vtableSize = ((ByteBuffer)entry.buffer).getShort(vtable);
               return entry;
            }
         }

         // Reached when the directory lacks the tag, or when none of the table's entries carries
         // an accepted tag.
         throw new IOException("Cannot read metadata.");
      }
   }

   /**
    * Returns a lower-case host name or a textual IP address, or null when the input cannot be
    * used. Input containing ':' goes to parseIpv6, with surrounding brackets removed first. Other
    * input goes through IDN.toASCII and a character check. An IPv6 result is written with its
    * longest qualifying run of zero groups collapsed to '::'.
    */
   public static final String toCanonicalHost(String host) {
      Intrinsics.checkNotNullParameter(host, "<this>");
      int index = 0;
      // -1 means no run qualifies for compression. It stays -1 when each zero run is shorter than
      // two groups.
      int longestRunOffset = -1;
      if(StringUtils.contains(host, ":", false)) {
         InetAddress address;
         if(StringPrefixes.startsWith(host, "[", false) && StringPrefixes.endsWith(host, "]", false)) {
            address = parseIpv6(1, host.length() - 1, host);
         } else {
            address = parseIpv6(0, host.length(), host);
         }

         // A null from parseIpv6 falls through to the final return null.
         if(address != null) {
            byte[] bytes = address.getAddress();
            if(bytes.length == 16) {
               int longestRunLength = 0;
               int runEnd;

               // Find the longest run of zero groups for "::" compression.
               for(int runStart = 0; runStart < bytes.length; runStart = runEnd + 2) {
                  // Extends the run one group (two bytes) at a time while both bytes are zero. The
                  // outer step of runEnd + 2 then skips the non-zero group that ended the run.
                  for(runEnd = runStart; runEnd < 16 && bytes[runEnd] == 0 && bytes[runEnd + 1] == 0; runEnd += 2) {
                     ;
                  }

                  int runLength = runEnd - runStart;
                  // A run must cover at least two groups (4 bytes) and must beat the best run so
                  // far strictly. A single zero group is therefore written out in full, and of two
                  // equal runs the earlier one is kept.
                  if(runLength > longestRunLength && runLength >= 4) {
                     longestRunOffset = runStart;
                     longestRunLength = runLength;
                  }
               }

               Utf8Buffer result = new Utf8Buffer();

               while(index < bytes.length) {
                  // At the run start one ':' is written and the index jumps over the run. With the
                  // ':' written before the next group, this forms '::'. Example:
                  // 2001:db8:0:0:0:0:2:1 has its run at byte 4 with length 8. The output goes from
                  // the second group straight to byte 12, giving the first two groups, '::', and
                  // the last two.
                  if(index == longestRunOffset) {
                     result.writeByte(':');
                     index += longestRunLength;
                     // A run that reaches the end gets a second ':', so the text ends in '::'
                     // rather than a single ':'.
                     if(index == 16) {
                        result.writeByte(':');
                     }
                     continue;
                  }

                  if(index > 0) {
                     result.writeByte(':');
                  }

                  byte high = bytes[index];
                  byte[] emptyBytes = HexCodec.emptyBytes;
                  // The two bytes are joined big-endian into one 16-bit group value before it is
                  // written as hex.
                  result.writeHexadecimal((high & 255) << 8 | bytes[index + 1] & 255);
                  index += 2;
               }

               return result.readString(result.size, Charsets.UTF_8);
            }

            // Any address length other than 16 or 4 raises AssertionError instead of returning a
            // value.
            if(bytes.length != 4) {
               StringBuilder message = new StringBuilder();
               message.append("Invalid IPv6 address: '");
               message.append(host);
               message.append('\'');
               throw new AssertionError(message.toString());
            }

            return address.getHostAddress();
         }
      } else {
         try {
            // IDN.toASCII throws IllegalArgumentException for names it cannot convert. The catch
            // below turns that into null.
            String ascii = IDN.toASCII(host);
            Intrinsics.checkNotNullExpressionValue(ascii, "toASCII(host)");
            // Locale.US makes lower-casing independent of the device locale, so locale-specific
            // letter rules such as Turkish dotted and dotless i do not apply.
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String lower = ascii.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lower, "this as java.lang.String).toLowerCase(locale)");
            // An empty converted name skips the character check and ends in the final null.
            if(lower.length() != 0) {
               int length = lower.length();

               for(int i = 0; i < length; ++i) {
                  char c = lower.charAt(i);
                  // Only characters from 32 to 126 pass. Control characters, any non-ASCII
                  // character left after conversion, and any character found in the forbidden set
                  // all give null.
                  boolean printable = Intrinsics.compare(c, 31) > 0 && Intrinsics.compare(c, 127) < 0;
                  if(!printable || StringUtils.indexOf(" #%/:?@[\\]", c, 0, 6) != -1) {
                     return null;
                  }
               }

               return lower;
            }
         } catch (IllegalArgumentException ignored) {
            ;
         }
      }

      return null;
   }

   /**
    * Parses decimal text as an unsigned 32-bit value. Returns null for empty input, a lone '+',
    * any sign other than '+', a non-digit, or a value above 4294967295. Character.digit also
    * accepts non-ASCII Unicode decimal digits.
    */
   public static final UInt parseUnsignedInt(String input) {
      ResourceProvider.checkRadix(10);
      int length = input.length();
      if(length == 0) {
         return null;
      } else {
         int result = 0;
         char first = input.charAt(0);
         int index;
         // Any first character below '0' is treated as a sign. Only '+' followed by at least one
         // more character is allowed, so '-5' and '+' both give null.
         if(Intrinsics.compare(first, 48) < 0) {
            index = 1;
            if(length == 1 || first != '+') {
               return null;
            }
         } else {
            index = 0;
         }

         // The limit starts at 4294967295 / 36 = 119304647. Once the running value passes it, the
         // limit is recomputed for radix 10 as 4294967295 / 10 = 429496729. Exceeding the
         // recomputed limit returns null.
         int limit = 119304647;

         for(; index < length; ++index) {
            int digit = Character.digit((int)input.charAt(index), 10);
            if(digit < 0) {
               return null;
            }

            if(Integer.compareUnsigned(result, limit) > 0) {
               if(limit != 119304647) {
                  return null;
               }

               limit = Integer.divideUnsigned(-1, 10);
               if(Integer.compareUnsigned(result, limit) > 0) {
                  return null;
               }
            }

            // After the limit check the multiplication cannot overflow, but adding the digit can
            // wrap. An unsigned result below shifted shows the wrap. Example: '4294967295' ends as
            // 4294967290 + 5 and is accepted. '4294967296' wraps to 0, which is below 4294967290,
            // so null is returned.
            int shifted = result * 10;
            result = digit + shifted;
            if(Integer.compareUnsigned(result, shifted) < 0) {
               return null;
            }
         }

         return new UInt(result);
      }
   }

   /**
    * Walks the tree depth first without recursion. head is called on entering each node and tail
    * on leaving it, with root at depth 0. The parent's child count and the next sibling are
    * captured before head, so the walk can continue when head detaches the current node. The walk
    * ends at root, or when a climb runs out of parents.
    */
   public static void traverseNodes(NodeVisitor visitor, TreeNode root) {
      ResourceProvider.checkNotNull(root);
      TreeNode node = root;
      int depth = 0;

      while(node != null) {
         NodeGroup parent = node.parent;
         int parentSize;
         if(parent != null) {
            parentSize = parent.childNodes.size();
         } else {
            parentSize = 0;
         }

         // Taken before head runs, because head may detach the node; the walk then continues from
         // this saved sibling.
         TreeNode next = node.nextSibling();
         visitor.head(node, depth);
         // The node had a parent before head and has none now, so head detached it.
         if(parent != null && node.parent == null) {
            // The visitor removed the node; continue from its replacement or next sibling.
            if(parentSize == parent.childNodes.size()) {
               // An unchanged child count means the node was replaced rather than removed. The
               // walk resumes with the child now at the index the node reports, so head also runs
               // on the replacement.
               int siblingIndex = node.siblingIndex();
               node = (TreeNode)((ArrayList)parent.ensureChildNodes()).get(siblingIndex);
               continue;
            }

            // With no saved next sibling, the walk climbs. tail runs for each ancestor at one less
            // depth, until an ancestor with a next sibling is found, root is reached, or the
            // parent chain ends.
            if(next == null) {
               while(true) {
                  --depth;
                  visitor.tail(parent, depth);
                  if(parent != root) {
                     if(parent.nextSibling() != null) {
                        node = parent.nextSibling();
                        break;
                     }

                     parent = parent.parent;
                     if(parent != null) {
                        continue;
                     }
                  }

                  node = parent;
                  break;
               }

               // Stops when the climb ended at root or ran out of parents. Otherwise it continues
               // with the next sibling of the ancestor it reached.
               if(node != root && node != null) {
                  continue;
               }

               return;
            }

            node = next;
            continue;
         }

         // Descends to the first child, reading ensureChildNodes only after childNodeSize showed
         // there are children.
         if(node.childNodeSize() > 0) {
            node = (TreeNode)node.ensureChildNodes().get(0);
            ++depth;
            continue;
         }

         // Climbs while the node is a last child, calling tail for each node left. Depth returns
         // to 0 only at root, and root's tail then ends the walk.
         while(node.nextSibling() == null && depth > 0) {
            visitor.tail(node, depth);
            node = node.parent;
            --depth;
         }

         visitor.tail(node, depth);
         if(node == root) {
            break;
         }

         // The node gets its tail and the walk moves sideways to its next sibling at the same
         // depth.
         node = node.nextSibling();
      }

   }

   /**
    * Walks the semantics subtree below node depth first, using an explicit stack. Nodes that are
    * visible and have non-empty bounds are checked. A node that also carries the action under
    * SemanticsActions.e and a SemanticsProperties.v range with maxValue above 0 goes to visitor at
    * one more than the current depth. Its subtree is then walked by a recursive call at that
    * depth. Other checked nodes just push their children at the current depth.
    */
   public static final void traverseSemantics(SemanticsNode node, int depth, SemanticsVisitor visitor) {
      // Initial capacity is 16. The stack is local to this call, so each recursive call has its
      // own.
      NodeStack stack = new NodeStack(new SemanticsNode[16]);
      List children = node.i(false, false);

      while(true) {
         // Items are appended at the end and popped from the end, so each list is processed last
         // element first.
         stack.addAll(children, stack.size);

         while(true) {
            int size = stack.size;
            if(size == 0) {
               return;
            }

            --size;
            SemanticsNode child = (SemanticsNode)stack.removeAt(size);
            boolean hidden = SemanticsUtils.isHidden(child);
            SemanticsConfig config = child.d;
            SemanticsMap props = config.a;
            // A hidden node, or one holding SemanticsProperties.i, is dropped together with its
            // whole subtree, because its children are never pushed.
            if(!hidden && !props.contains(SemanticsProperties.i)) {
               NodeCoordinator coordinator = child.d();
               // A node reaching here without a coordinator throws IllegalStateException, which
               // ends the walk.
               if(coordinator == null) {
                  throw BuilderUtils.illegalState("Expected semantics node to have a coordinator.");
               }

               Rect bounds = ChapterParser.toRect(LayoutCoordinatesKt.f(coordinator, true));
               // Zero or negative width or height also drops the node and its subtree. For
               // example, bounds 0, 0, 100, 0 are skipped.
               if(bounds.left < bounds.right && bounds.top < bounds.bottom) {
                  SemanticsKey scrollKey = SemanticsActions.e;
                  SuspendFunction2 scrollBy = (SuspendFunction2)config.a.get(scrollKey);
                  ScrollAction range = (ScrollAction)props.get(SemanticsProperties.v);
                  // maxValue is a function and is invoked at each check. A range whose maxValue is
                  // 0 is not reported.
                  if(scrollBy != null && range != null && ((Number)range.maxValue.invoke()).floatValue() > 0.0F) {
                     int childDepth = 1 + depth;
                     visitor.invoke(new SemanticsResult(child, childDepth, bounds, coordinator));
                     // After the recursive call, continue resumes popping this call's stack, so
                     // siblings still waiting there are handled at the original depth.
                     traverseSemantics(child, childDepth, visitor);
                     continue;
                  }

                  // The outer loop pushes these children after the break, and popping then
                  // resumes.
                  children = child.i(false, false);
                  break;
               }
            }
         }
      }
   }

   /**
    * Provides three owner locals derived from entry and renders content inside them through
    * ReaderContentLambda. entry's change state is recorded as 4 or 2, and scope's as 32 or 16.
    */
   public static final void provideContent(AppContext entry, ContentScope scope, ComposableLambda content, Composer composer, int changed) {
      composer.startRestartGroup(233973821);
      int entryFlag;
      if(composer.changedInstance(entry)) {
         entryFlag = 4;
      } else {
         entryFlag = 2;
      }

      int scopeFlag;
      if(composer.changedInstance(scope)) {
         scopeFlag = 32;
      } else {
         scopeFlag = 16;
      }

      // 147 covers bit 0 and the 'same' bit of the first three parameter slots. The body is
      // skipped only when nothing forces it, entry and scope compare the same, the caller reports
      // content as the same (bit 128), and the composer is skipping. Example: changed = 128 with
      // both instances unchanged gives 2 | 128 | 16 = 146.
      if(((entryFlag | changed | scopeFlag) & 147) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // entry is passed to the a.a of each of LocalViewModelStoreOwner, LocalLifecycleOwner and
         // LocalSavedStateRegistryOwner, so all three provided values come from the same entry.
         ProvidedValue[] values = new ProvidedValue[]{LocalViewModelStoreOwner.a.a(entry), LocalLifecycleOwner.a.a(entry), LocalSavedStateRegistryOwner.a.a(entry)};
         ComposableLambda body = ComposableLambdaKt.c(1808964477, new ReaderContentLambda(scope, 1, content), composer);
         ComposeHelpers.provideValues(values, body, composer, 56);
      }

      // A non-null scope means this group can be recomposed alone. The stored lambda repeats the
      // call with the same entry, scope, content and changed.
      UpdateScope updateScope = composer.endRestartGroup();
      if(updateScope != null) {
         updateScope.block = new ComposeScreenLambda(entry, scope, content, changed, 5);
      }

   }

   /**
    * Builds a dirty mask with one 3-bit slot per argument. Only slots the caller left at 0 are
    * compared: 4, 32, 256 and 2048 mean changed, and 2, 16, 128 and 1024 mean the same.
    * UiDefaults.defaultContent fills the third slot although it is not a parameter. Its flags are
    * what rememberCollectionState receives.
    */
   public static final void renderBox(Modifier modifier, CompositionLocal local, ComposableLambda content, Composer composer, int changed) {
      composer.startRestartGroup(-714464401);
      int dirty;
      // Caller bits in a slot mean the caller already knows that argument's state, so no
      // comparison is made.
      if((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= composer.changed(local) ? 32 : 16;
      }

      int defaultsFlag = changed & 384;
      ComposableLambda defaultContent = UiDefaults.defaultContent;
      if(defaultsFlag == 0) {
         dirty |= composer.changedInstance(defaultContent) ? 256 : 128;
      }

      if((changed & 3072) == 0) {
         dirty |= composer.changedInstance(content) ? 2048 : 1024;
      }

      // 1170 is the 'same' bit of all four slots. The second argument to composer.O is false only
      // when every slot reports the same and bit 0 is clear. Example: dirty 1170 gives false,
      // while 1172, with the first slot changed, gives true.
      if(composer.O(dirty & 1, (dirty & 1171) != 1170)) {
         // A LocalHolder built from null and Empty.defaultPolicy is created on the first
         // composition only, then reused as this call site's MutableState.
         Object remembered = composer.rememberedValue();
         if(remembered == ComposerCompanion.empty) {
            Empty policy = Empty.defaultPolicy;
            LocalHolder holder = new LocalHolder(null, policy);
            composer.updateRememberedValue(holder);
            remembered = holder;
         }

         MutableState state = (MutableState)remembered;
         // dirty >> 6 & 14 moves the third slot's bits down into the first slot. For example, 256
         // becomes 4, so rememberCollectionState sees defaultContent as changed.
         LambdaHolder lambdaHolder = rememberCollectionState(defaultContent, composer, dirty >> 6 & 14);
         // The value from local.a(lambdaHolder) is provided around SettingsComposeLambda, which
         // receives modifier, the remembered state, content and the holder.
         ComposeHelpers.provideValue(local.a(lambdaHolder), ComposableLambdaKt.c(274270255, new SettingsComposeLambda(modifier, state, content, lambdaHolder, 0), composer), composer, 56);
      } else {
         composer.skipToGroupEnd();
      }

      UpdateScope updateScope = composer.endRestartGroup();
      if(updateScope != null) {
         updateScope.block = new ScreenLambda(modifier, local, content, changed, 4);
      }

   }

   /**
    * Builds a RoundRect whose four corners share one packed radius, x in the high and y in the low
    * 32 bits. isUniformCornerRadius therefore returns true for the result whenever x and y are
    * equal.
    */
   public static final RoundRect roundRectOf(float left, float top, float right, float bottom, long radius) {
      float radiusX = Float.intBitsToFloat((int)(radius >> 32));
      float radiusY = Float.intBitsToFloat((int)(radius & 4294967295L));
      long corner = 4294967295L & (long)Float.floatToRawIntBits(radiusY) | (long)Float.floatToRawIntBits(radiusX) << 32;
      return new RoundRect(left, top, right, bottom, corner, corner, corner, corner);
   }

   /**
    * Obtains a ReaderViewModel from the current ViewModelStoreOwner and points it back at scope
    * through a weak reference. scope then renders the model's state with content. Flags 4 or 2
    * record scope's change state, and 32 or 16 record content's.
    */
   public static final void composeWithViewModel(ContentScope scope, ComposableLambda content, Composer composer, int changed) {
      composer.startRestartGroup(832919318);
      int dirty = (composer.changedInstance(scope) ? 4 : 2) | changed | (composer.changedInstance(content) ? 32 : 16);
      // 19 is bit 0 plus the 'same' bits of both slots. Skipping needs both arguments compared the
      // same, no forced run, and a skipping composer.
      if((dirty & 19) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The initializer lambda is created once and reused, so the factory below gets the same
         // instance on every recomposition.
         Object remembered = composer.rememberedValue();
         if(remembered == ComposerCompanion.empty) {
            remembered = new ArgumentedLambda(14);
            composer.updateRememberedValue(remembered);
         }

         Function1 initializer = (Function1)remembered;
         ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composer);
         // Without an owner there is nowhere to keep the model, so composition fails with
         // IllegalStateException.
         if(owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }

         KClass modelClass = Reflection.getOrCreateKotlinClass(ReaderViewModel.class);
         ViewModelFactoryBuilder factoryBuilder = new ViewModelFactoryBuilder(1);
         factoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(ReaderViewModel.class), initializer);
         // Owners that supply default creation extras pass them on. Any other owner gets
         // CreationExtrasDefaults.empty.
         ReaderViewModel viewModel = (ReaderViewModel)ViewModelProviders.viewModel(modelClass, owner, null, factoryBuilder.build(),
               owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras() : CreationExtrasDefaults.empty, composer);
         // The weak reference lets the view model refer to scope without keeping scope reachable.
         WeakCallback callback = new WeakCallback();
         callback.reference = new WeakReference<>(scope);
         viewModel.callback = callback;
         // dirty << 6 & 896 moves scope's flags into the third slot; for example, 4 becomes 256.
         // dirty & 112 keeps content's flags in the second slot.
         scope.render(viewModel.state, content, composer, dirty << 6 & 896 | dirty & 112);
      }

      UpdateScope updateScope = composer.endRestartGroup();
      if(updateScope != null) {
         updateScope.block = new RestartLambda(changed, scope, content, 10);
      }

   }

   /**
    * Chooses or builds an ImageRequest for model.data and remembers one AsyncPainter per call
    * site, updating it on each run. Content is then laid out either in a layout node emitted here
    * or inside BoxKt.a. The first dirty mask has ten slots, three of them fed by the fixed values
    * 1.0F, null and 1. The second mask holds the constant true and content.
    */
   public static final void rememberAsyncPainter(AsyncImageModel model, String contentDescription, Modifier modifier, Function1 transform, Function1 onState, Alignment alignment, ContentScale contentScale, ComposableLambda content, Composer composer, int changed, int changed1) {
      composer.startRestartGroup(-205779950);
      int dirty;
      if((changed & 6) == 0) {
         dirty = (composer.changed(model) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= composer.changed(contentDescription) ? 32 : 16;
      }

      if((changed & 384) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      if((changed & 3072) == 0) {
         dirty |= composer.changedInstance(transform) ? 2048 : 1024;
      }

      if((changed & 24576) == 0) {
         dirty |= composer.changedInstance(onState) ? 16384 : 8192;
      }

      if((196608 & changed) == 0) {
         dirty |= composer.changed(alignment) ? 131072 : 65536;
      }

      if((1572864 & changed) == 0) {
         dirty |= composer.changed(contentScale) ? 1048576 : 524288;
      }

      // These three slots compare constants, so after the first composition they report the same
      // unless the caller supplied bits for them.
      if((12582912 & changed) == 0) {
         dirty |= composer.changed(1.0F) ? 8388608 : 4194304;
      }

      if((100663296 & changed) == 0) {
         dirty |= composer.changed((Object)null) ? 67108864 : 33554432;
      }

      if((805306368 & changed) == 0) {
         dirty |= composer.changed(1) ? 536870912 : 268435456;
      }

      int dirty1;
      if((changed1 & 6) == 0) {
         dirty1 = changed1 | (!composer.changed(true) ? 2 : 4);
      } else {
         dirty1 = changed1;
      }

      int dirty2 = (changed1 & 48) == 0 ? dirty1 | (!composer.changedInstance(content) ? 16 : 32) : dirty1;
      // 306783378 is the 'same' bit of each of the ten slots. Together with the 18 check on the
      // second mask, the body runs when any argument is not reported the same, or when bit 0 is
      // set.
      if(composer.O(dirty & 1, (306783379 & dirty) != 306783378 || (dirty2 & 19) != 18)) {
         Object data = model.data;
         int defaultQuality = AsyncImageDefaults.defaultQuality;
         composer.startReplaceGroup(-329318062);
         // An ImageRequest passed as data is used directly. Any other data is wrapped in a new
         // request built from the current Context.
         boolean isRequest = data instanceof ImageRequest;
         Empty empty = ComposerCompanion.empty;
         ImageRequest request;
         if(isRequest) {
            composer.startReplaceGroup(-1008895720);
            request = (ImageRequest)data;
            // When request.s.g is set, the request is used as given. Otherwise a copy carrying a
            // size resolver derived from contentScale is remembered, and rebuilt only when the
            // request or the resolver changes.
            if(request.s.g != null) {
               composer.startReplaceGroup(-1008855668);
               composer.p(false);
               composer.p(false);
               composer.p(false);
            } else {
               composer.startReplaceGroup(-1008807494);
               ImageSizeResolver sizeResolver = AsyncImageDefaults.rememberSizeResolver(contentScale, composer);
               boolean invalid = composer.changed(request) | composer.changed(sizeResolver);
               Object remembered = composer.rememberedValue();
               if(invalid || remembered == empty) {
                  ImageRequestBuilder builder = ImageRequest.a(request);
                  builder.sizeResolver = sizeResolver;
                  remembered = builder.build();
                  composer.updateRememberedValue(remembered);
               }

               request = (ImageRequest)remembered;
               composer.p(false);
               composer.p(false);
               composer.p(false);
            }
         } else {
            composer.startReplaceGroup(-1008549326);
            Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.b);
            ImageSizeResolver sizeResolver = AsyncImageDefaults.rememberSizeResolver(contentScale, composer);
            // The built request is cached until context, data or the resolver changes, so equal
            // inputs reuse one request object across recompositions.
            boolean invalid = composer.changed(context) | composer.changed(data) | composer.changed(sizeResolver);
            Object remembered = composer.rememberedValue();
            if(invalid || remembered == empty) {
               ImageRequestBuilder builder = new ImageRequestBuilder(context);
               builder.data = data;
               builder.sizeResolver = sizeResolver;
               remembered = builder.build();
               composer.updateRememberedValue(remembered);
            }

            request = (ImageRequest)remembered;
            composer.p(false);
            composer.p(false);
         }

         ImageSource source = model.source;
         int dirtyShift6 = dirty >> 6;
         int dirtyShift12 = dirty >> 12;
         ImageLoaderConfig loader = (ImageLoaderConfig)composer.consume(LocalImageLoader.local);
         composer.startReplaceGroup(-1242991349);
         // Trace sections must be balanced, so endSection sits in the finally block and runs even
         // if request validation throws.
         Trace.beginSection("rememberAsyncImagePainter");
         AsyncPainter painter;
         try {
            ImageRequest updated = AsyncImageDefaults.updateRequest(request, composer);
            AsyncImageDefaults.validateRequest(updated);
            PainterRequest painterRequest = new PainterRequest(source, updated, loader);
            // The painter is created once. Later runs reuse it and only update its fields and
            // request.
            Object rememberedPainter = composer.rememberedValue();
            if(rememberedPainter == empty) {
               rememberedPainter = new AsyncPainter(painterRequest);
               composer.updateRememberedValue(rememberedPainter);
            }

            painter = (AsyncPainter)rememberedPainter;
            Object rememberedScope = composer.rememberedValue();
            if(rememberedScope == empty) {
               rememberedScope = ComposeHelpers.rememberScope(composer);
               composer.updateRememberedValue(rememberedScope);
            }

            // Scope, callbacks, content scale and filter quality 1 are written on every run, so
            // the painter always holds this composition's arguments.
            painter.scope = (CoroutineScope)rememberedScope;
            painter.transform = transform;
            painter.onState = onState;
            painter.contentScale = contentScale;
            painter.filterQuality = 1;
            PainterOptions options;
            // Painter options are read from LocalPainterOptions only when LocalReducedMotion.local
            // holds true. Otherwise they are set to null.
            if((Boolean)composer.consume(LocalReducedMotion.local)) {
               composer.startReplaceGroup(2019071620);
               options = (PainterOptions)composer.consume(LocalPainterOptions.local);
               composer.p(false);
            } else {
               composer.startReplaceGroup(2019129125);
               composer.p(false);
               options = null;
            }

            painter.options = options;
            // A new request, judged by equals, replaces the old one. A painter whose isRemembered
            // is set gets restartRequest, and the request is then passed to the requests flow
            // through k.
            if(!Intrinsics.areEqual(painter.request, painterRequest)) {
               painter.request = painterRequest;
               if(painter.isRemembered) {
                  painter.restartRequest();
               }

               MutableStateFlow requests = painter.requests;
               requests.getClass();
               requests.k(null, painterRequest);
            }

            composer.p(false);
         } finally {
            Trace.endSection();
         }

         // The layout path depends on request.o. A resolver that is not a PainterState gets a
         // layout node emitted right here. A PainterState goes through BoxKt.a with
         // AsyncPainterContent.
         ImageSizeResolver resolver = request.o;
         if(!(resolver instanceof PainterState)) {
            composer.startReplaceGroup(-1471239317);
            Painter measurePolicy = Modifiers.boxMeasurePolicy(alignment, true);
            int keyHash = Long.hashCode(composer.T);
            CompositionContext localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(modifier, composer);
            LayoutNodeCompanion.Companion.getClass();
            NodeFactory factory = LayoutNodeSetters.constructor;
            composer.startReusableNode();
            if(composer.S) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposeHelpers.updateNode(measurePolicy, composer, LayoutNodeSetters.setMeasurePolicy);
            ComposeHelpers.updateNode(localMap, composer, LayoutNodeSetters.setLocalMap);
            NodeSetter setKeyHash = LayoutNodeSetters.setCompositeKeyHash;
            // The composite key hash is applied when composer.S is set or when the remembered
            // value differs from this hash.
            if(composer.S || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
               BuilderUtils.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }

            ComposeHelpers.updateNode(materialized, composer, LayoutNodeSetters.setModifier);
            // content receives an AsyncPainterNode with the painter, description, alignment and
            // scale. dirty2 & 112 forwards content's own slot flags.
            content.invoke(new AsyncPainterNode(ImageSourceKey.instance, painter, contentDescription, alignment, contentScale), composer, dirty2 & 112);
            composer.p(true);
            composer.p(false);
         } else {
            composer.startReplaceGroup(-1470550590);
            // dirtyShift6 & 14 moves modifier's slot into the first slot, and 3456 fixes the third
            // and fourth slots. dirtyShift12 & 112 moves alignment's slot into the second; for
            // example, an alignment change bit of 131072 becomes 32.
            BoxKt.a(modifier, alignment, true, ComposableLambdaKt.c(-374957172, new AsyncPainterContent(resolver, content, painter, contentDescription, alignment, contentScale, 0), composer), composer,
                  dirtyShift6 & 14 | 3456 | dirtyShift12 & 112, 0);
            composer.p(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      UpdateScope updateScope = composer.endRestartGroup();
      if(updateScope != null) {
         // The restart lambda repeats the call with the original arguments and both change masks.
         updateScope.block = new AsyncPainterFactory(model, contentDescription, modifier, transform, onState, alignment, contentScale, content, changed, changed1);
      }

   }

   /**
    * Emits one layout node whose modifier carries the painter, alignment, scale, alpha, clipping
    * and description as AsyncImageParams. Only node is compared. The second slot is forced to 48,
    * and the other slots the caller left at 0 are set to their 'same' bit.
    */
   public static final void asyncImageContent(AsyncPainterNode node, Modifier modifier, ContentAlignment painter, String contentDescription, Alignment alignment, ContentScale contentScale, float alpha, boolean clipToBounds, Composer composer, int changed) {
      composer.startRestartGroup(-1375825518);
      int flags;
      if((changed & 6) == 0) {
         flags = (composer.changed(node) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      int dirty = flags | 48;
      if((changed & 384) == 0) {
         dirty = flags | 176;
      }

      if((changed & 3072) == 0) {
         dirty |= 1024;
      }

      if((changed & 24576) == 0) {
         dirty |= 8192;
      }

      if((196608 & changed) == 0) {
         dirty |= 65536;
      }

      if((1572864 & changed) == 0) {
         dirty |= 524288;
      }

      if((12582912 & changed) == 0) {
         dirty |= 4194304;
      }

      if((100663296 & changed) == 0) {
         dirty |= 33554432;
      }

      ContentScale scale;
      Alignment align;
      String description;
      ContentAlignment nodePainter;
      Modifier nodeModifier;
      // 38347922 is the 'same' bit of all nine slots. The body runs when any slot differs from
      // that or bit 0 is set. For example, a changed node turns its 2 into 4 and the check passes.
      if(composer.O(dirty & 1, (38347923 & dirty) != 38347922)) {
         composer.startDefaults();
         // With bit 0 set and defaults still valid, the passed-in values are kept. Otherwise
         // painter, description, alignment and scale come from node, and modifier, alpha and
         // clipping revert to ModifierCompanion.instance, 1 and true, whatever the arguments were.
         if((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            nodeModifier = modifier;
            nodePainter = painter;
            description = contentDescription;
            align = alignment;
            scale = contentScale;
         } else {
            nodePainter = node.painter;
            description = node.contentDescription;
            align = node.alignment;
            scale = node.contentScale;
            node.getClass();
            node.getClass();
            node.getClass();
            nodeModifier = ModifierCompanion.instance;
            alpha = 1.0F;
            clipToBounds = true;
         }

         composer.endDefaults();
         // Parameters travel in the modifier; the measure policy is the fixed
         // AsyncImageInit.measurePolicy.
         Modifier combined = nodeModifier.then(new AsyncImageParams(nodePainter, align, scale, alpha, clipToBounds, description));
         int defaultQuality = AsyncImageDefaults.defaultQuality;
         int keyHash = Long.hashCode(composer.T);
         Modifier materialized = ComposedModifier.materialize(combined, composer);
         CompositionContext localMap = composer.getCurrentCompositionLocalMap();
         LayoutNodeCompanion.Companion.getClass();
         NodeFactory factory = LayoutNodeSetters.constructor;
         composer.startReusableNode();
         if(composer.S) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = LayoutNodeSetters.setMeasurePolicy;
         ComposeHelpers.updateNode(AsyncImageInit.measurePolicy, composer, setMeasurePolicy);
         ComposeHelpers.updateNode(localMap, composer, LayoutNodeSetters.setLocalMap);
         ComposeHelpers.updateNode(materialized, composer, LayoutNodeSetters.setModifier);
         NodeSetter setKeyHash = LayoutNodeSetters.setCompositeKeyHash;
         if(composer.S || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            BuilderUtils.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         composer.p(true);
      } else {
         composer.skipToGroupEnd();
         nodeModifier = modifier;
         nodePainter = painter;
         description = contentDescription;
         align = alignment;
         scale = contentScale;
      }

      UpdateScope updateScope = composer.endRestartGroup();
      if(updateScope != null) {
         // The restart lambda stores the values actually used, including those taken from node, so
         // a restart reproduces this run.
         updateScope.block = new AsyncPainterLambda(node, nodeModifier, nodePainter, description, align, scale, alpha, clipToBounds, changed);
      }

   }

   /**
    * Smooths the pointer position over up to three recent events and may reduce it to one axis, as
    * projectOntoAxis does. The result is combined with offset and dispatched, with the pointer id,
    * to the ScrollBridge behind dispatcher.target. cursor.items is a ring of at most three events,
    * and cursor.index is the next slot to overwrite.
    */
   public static final void trackVelocity(ScrollDispatcher dispatcher, PointerChange change, Orientation orientation, ResizeDirection direction, ListCursor cursor, long offset) {
      ArrayList history = cursor.items;
      long position = change.position;
      boolean pressed = change.pressed;
      float x = Float.intBitsToFloat((int)(position >> 32));
      float y = Float.intBitsToFloat((int)(change.position & 4294967295L));
      boolean previousPressed = change.previousPressed;
      int index = 0;
      // A fresh press clears the history and restarts the ring at slot 0.
      if(!previousPressed && pressed) {
         cursor.index = 0;
         history.clear();
      }

      // Average the last three positions while the pointer is moving.
      if(!isPointerUp(change) && (previousPressed || !pressed)) {
         // Reached on moves and hovers, but not on the press or release frame, which keep the raw
         // position. Events are appended until there are three. After that the slot at
         // cursor.index is overwritten and the index wraps at 3, so the oldest event is replaced.
         if(history.size() == 3) {
            history.set(cursor.index++, change);
         } else {
            history.add(change);
         }

         if(cursor.index == 3) {
            cursor.index = 0;
         }

         ArrayList xs = new ArrayList(history.size());
         int size = history.size();

         for(int i = 0; i < size; ++i) {
            xs.add(Float.valueOf(Float.intBitsToFloat((int)(((PointerChange)history.get(i)).position >> 32))));
         }

         // Example: x values of 10, 20 and 30 in history average to 20.
         x = (float)CollectionUtils.average(xs);
         ArrayList ys = new ArrayList(history.size());
         int size1 = history.size();

         for(; index < size1; ++index) {
            ys.add(Float.valueOf(Float.intBitsToFloat((int)(((PointerChange)history.get(index)).position & 4294967295L))));
         }

         y = (float)CollectionUtils.average(ys);
      }

      long packed = (long)Float.floatToRawIntBits(x) << 32 | 4294967295L & (long)Float.floatToRawIntBits(y);
      // Axis 1 keeps x and axis 2 keeps y. Any other axis dispatches the smoothed point
      // unprojected and returns early.
      if(orientation != null) {
         int axis = direction.axis;
         float value;
         if(axis == 1) {
            value = Float.intBitsToFloat((int)(packed >> 32));
         } else {
            if(axis != 2) {
               long id = change.id;
               long target = ClickEvent.plus(packed, offset);
               ((ScrollBridge)dispatcher.target).dispatch(id, target);
               return;
            }

            value = Float.intBitsToFloat((int)(packed & 4294967295L));
         }

         if(orientation == Orientation.Horizontal) {
            packed = (long)Float.floatToRawIntBits(value) << 32 | 4294967295L & (long)Float.floatToRawIntBits(0.0F);
         } else {
            packed = (long)Float.floatToRawIntBits(0.0F) << 32 | 4294967295L & (long)Float.floatToRawIntBits(value);
         }
      }

      // The final point is combined with offset through ClickEvent.plus before dispatch.
      long id = change.id;
      long target = ClickEvent.plus(packed, offset);
      ((ScrollBridge)dispatcher.target).dispatch(id, target);
   }

   /**
    * crossed is true only for BidiDirection.CROSSED. Both ends are resolved through getOffset with
    * the same mapper, the start with isStart true and the end with false.
    */
   public static final SelectionPair createSelectionRange(SelectionContext context, OffsetMapper mapper) {
      BidiDirection status = context.crossStatus();
      k_2 layout = (k_2)context.layout;
      boolean crossed;
      if(status == BidiDirection.CROSSED) {
         crossed = true;
      } else {
         crossed = false;
      }

      return new SelectionPair(getOffset(layout, crossed, true, mapper), getOffset(layout, crossed, false, mapper), crossed);
   }

   /**
    * True only on the event where a press ends: pressed before and not pressed now.
    */
   public static final boolean isPointerUp(PointerChange change) {
      return change.previousPressed && !change.pressed;
   }

   /**
    * Checks the point against the target's rectangle in root coordinates, edges inclusive. Returns
    * false when the node or its inner coordinator's tail is detached. The origin is localToRoot of
    * 0L, the packed point (0, 0). size holds integer width high and height low, unlike the
    * float-packed point. Example: origin (10, 20) with size 100 by 50 accepts x 10 to 110 and y 20
    * to 70, so (110, 70) is inside.
    */
   public static final boolean isPositionInBounds(DrawTarget target, long point) {
      if(target.node.isAttached) {
         InnerCoordinator coordinator = RefreshHelper.requireLayoutNode(target).nodes.innerCoordinator;
         if(coordinator.tail.isAttached) {
            long origin = coordinator.localToRoot(0L);
            float left = Float.intBitsToFloat((int)(origin >> 32));
            float top = Float.intBitsToFloat((int)(origin & 4294967295L));
            long size = target.size;
            float bottom = top + (float)((int)(size & 4294967295L));
            float pointX = Float.intBitsToFloat((int)(point >> 32));
            if(left <= pointX && pointX <= (float)((int)(size >> 32)) + left) {
               float pointY = Float.intBitsToFloat((int)(4294967295L & point));
               if(top <= pointY && pointY <= bottom) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   /**
    * Writes the level label, a space, the message left-justified to 22 characters, ': ' and the
    * event name, at fine level through Logger.j. Example: label INFO and message queue give 'INFO
    * queue', 17 padding spaces, ': ' and the name. A message longer than 22 characters is kept
    * whole.
    */
   public static final void logFormatted(LogEvent event, LogLevel level, String message) {
      Logger.h.getClass();
      StringBuilder line = new StringBuilder();
      line.append(level.label);
      line.append(" ");
      String padded = String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1));
      line.append(padded);
      line.append(": ");
      line.append(event.name);
      Logger.j.fine(line.toString());
   }

   /**
    * Resolves where a dragged selection handle lands in one selectable, reusing previous when the
    * handle has not moved. current is the moving handle's offset: startOffset for the start
    * handle, endOffset otherwise. The line lookup and fallback are both lazy, so the fallback is
    * computed only on paths that return it.
    */
   public static final ResolvedOffset mapOffset(SelectionContext context, k_2 layout, ResolvedOffset previous) {
      int endOffset = layout.c;
      int startOffset = layout.b;
      boolean isStart = context.isStartHandle;
      int current;
      if(isStart) {
         current = startOffset;
      } else {
         current = endOffset;
      }

      TextLayout textLayout = (TextLayout)layout.e;
      int previousOffset = layout.d;
      OffsetLambda lineLambda = new OffsetLambda(layout, current);
      LazyMode mode = LazyMode.NONE;
      Lazy currentLine = ComposeRuntimeInit.lazy(mode, lineLambda);
      int other = isStart ? endOffset : startOffset;
      Lazy fallback = ComposeRuntimeInit.lazy(mode, new OffsetLambda2(layout, current, other, context, currentLine));
      // A previous offset with a selectableId other than 1 goes straight to the fallback.
      if(1L != previous.selectableId) {
         return (ResolvedOffset)fallback.getValue();
      } else if(current == previousOffset) {
         return previous;
      } else {
         int previousLine = textLayout.multiParagraph.getLineForOffset(previousOffset);
         // Moving onto a different line from previousOffset's also takes the fallback.
         if(((Number)currentLine.getValue()).intValue() != previousLine) {
            return (ResolvedOffset)fallback.getValue();
         } else {
            int anchorOffset = previous.offset;
            long wordBoundary = textLayout.getWordBoundary(anchorOffset);
            if(previousOffset != -1) {
               if(current == previousOffset) {
                  return layout.b(current);
               }

               BidiDirection crossed = BidiDirection.CROSSED;
               // Crossed when startOffset is past endOffset, collapsed when the two are equal.
               BidiDirection status = startOffset < endOffset ? BidiDirection.NOT_CROSSED : (startOffset > endOffset ? crossed : BidiDirection.COLLAPSED);
               // For an uncrossed start handle the XOR is true, and the handle must move forward,
               // for example from 5 to 7, to return layout.b(current). An uncrossed end handle
               // must move backward instead, and crossing reverses both.
               if(((status == crossed) ^ isStart) ? current >= previousOffset : current <= previousOffset) {
                  return layout.b(current);
               }
            }

            int defaultRange = ConstantsHolder.defaultRange;
            // If the anchor lies strictly inside its word rather than on either edge of the
            // boundary, layout.b(current) is returned. Example: a boundary packed as (4, 9) with
            // anchor 6 qualifies, while anchor 4 or 9 goes to the fallback.
            if(anchorOffset != (int)(wordBoundary >> 32) && anchorOffset != (int)(4294967295L & wordBoundary)) {
               return layout.b(current);
            }

            return (ResolvedOffset)fallback.getValue();
         }
      }
   }

   /**
    * Maps the handle's offset to a packed range. Takes the high half when exactly one of crossed
    * and isStart is true, and the low half otherwise. Example: an uncrossed start takes the high
    * half, an uncrossed end the low half, and a crossed start the low half.
    */
   public static final ResolvedOffset getOffset(k_2 layout, boolean crossed, boolean isStart, OffsetMapper mapper) {
      long range = mapper.map(layout, isStart ? layout.b : layout.c);
      long offset;
      if(crossed ^ isStart) {
         int defaultRange = ConstantsHolder.defaultRange;
         offset = range >> 32;
      } else {
         int defaultRange = ConstantsHolder.defaultRange;
         offset = 4294967295L & range;
      }

      return layout.b((int)offset);
   }

   /**
    * Remembers a LambdaHolder for content and attaches a disposable effect to it. invalid stays
    * true when the caller's slot is 4, or when the slot is 0 and composer.changed(content) reports
    * a change. Slot values 2 and 6 do not call composer.changed at all, because of the
    * short-circuit.
    */
   public static final LambdaHolder rememberCollectionState(ComposableLambda content, Composer composer, int changed) {
      boolean invalid = true;
      if(((changed & 14 ^ 6) <= 4 || !composer.changed(content)) && (changed & 6) != 4) {
         invalid = false;
      }

      Object remembered = composer.rememberedValue();
      Empty empty = ComposerCompanion.empty;
      if(invalid || remembered == empty) {
         remembered = new LambdaHolder(content);
         composer.updateRememberedValue(remembered);
      }

      LambdaHolder holder = (LambdaHolder)remembered;
      // The effect lambda is rebuilt only when the holder instance changes, so it always wraps the
      // current holder.
      boolean holderChanged = composer.changed(holder);
      Object effect = composer.rememberedValue();
      if(holderChanged || effect == empty) {
         effect = new LambdaWrapper(holder, 14);
         composer.updateRememberedValue(effect);
      }

      ComposeHelpers.disposableEffect(holder, (Function1)effect, composer);
      return holder;
   }

   /**
    * Rebuilds the offset at index with the bidi run direction that the TextLayout reports there,
    * keeping the original selectableId.
    */
   public static final ResolvedOffset withBidiRun(ResolvedOffset offset, k_2 layout, int index) {
      TextSpan direction = ((TextLayout)layout.e).getBidiRunDirection(index);
      long selectableId = offset.selectableId;
      return new ResolvedOffset(direction, index, selectableId);
   }

   /**
    * All four edges are inclusive, so a point on the right or bottom edge counts. When left is
    * greater than right, no point is contained.
    */
   public static final boolean containsPoint(RectBounds bounds, float x, float y) {
      return bounds.left <= x && x <= bounds.right && bounds.top <= y && y <= bounds.bottom;
   }

   public static final ResourceLoader createResourceLoader(Context context) {
      int flags = 0;
      SpringConfig spring = new SpringConfig(0);
      context.getApplicationContext();
      // Below API 31 the flags stay 0 and ResourceLoaderCompat is not consulted.
      if(Build.VERSION.SDK_INT >= 31) {
         flags = ResourceLoaderCompat.instance.load(context);
      }

      FlingConfig fling = new FlingConfig(flags);
      return new ResourceLoader(spring, fling);
   }

   /**
    * Parses the text between start and end into 16 address bytes, returning null for malformed
    * input. byteCount is the number of bytes filled. compressBegin is the byte index after the
    * zero group that '::' reserves, and groupOffset is where the next hex group starts. A trailing
    * dotted IPv4 part fills the last four bytes.
    */
   public static final InetAddress parseIpv6(int start, int end, String input) {
      byte[] address = new byte[16];
      int byteCount = 0;
      int compressBegin = -1;
      int groupOffset = -1;

      while(start < end) {
         // Text that still remains after all 16 bytes are filled means too many groups, and it is
         // rejected.
         if(byteCount == 16) {
            return null;
         }

         int afterColons = start + 2;
         if(afterColons <= end && StringPrefixes.startsWithAt(start, input, "::", false)) {
            // A second '::' is rejected.
            if(compressBegin != -1) {
               return null;
            }

            // '::' reserves one zero group. The bytes written after compressBegin are moved to the
            // end later.
            byteCount += 2;
            compressBegin = byteCount;
            // An address that ends in '::' stops here.
            if(afterColons == end) {
               break;
            }

            groupOffset = afterColons;
         } else {
            if(byteCount != 0) {
               // After the first group, each group must follow ':' or start a dotted IPv4 tail;
               // anything else is rejected.
               if(!StringPrefixes.startsWithAt(start, input, ":", false)) {
                  if(StringPrefixes.startsWithAt(start, input, ".", false)) {
                     // Embedded IPv4 address in the last 32 bits.
                     int ipv4Start;
                     int position = ipv4Start = byteCount - 2;
                     int digitEnd;

                     for(; groupOffset < end; groupOffset = digitEnd) {
                        if(position == 16) {
                           return null;
                        }

                        // Each octet after the first must be preceded by '.'.
                        if(position != ipv4Start) {
                           if(input.charAt(groupOffset) != '.') {
                              return null;
                           }

                           ++groupOffset;
                        }

                        int octet = 0;

                        for(digitEnd = groupOffset; digitEnd < end; ++digitEnd) {
                           char c = input.charAt(digitEnd);
                           if(Intrinsics.compare(c, 48) < 0 || Intrinsics.compare(c, 57) > 0) {
                              break;
                           }

                           // A digit after a leading 0 is rejected, so '01' fails while '0' alone
                           // is allowed.
                           if(octet == 0 && groupOffset != digitEnd) {
                              return null;
                           }

                           octet = octet * 10 + c - 48;
                           // Values above 255 are rejected as soon as they appear.
                           if(octet > 255) {
                              return null;
                           }
                        }

                        if(digitEnd - groupOffset == 0) {
                           return null;
                        }

                        address[position] = (byte)octet;
                        ++position;
                     }

                     // Exactly four octets are required, so the write position must end two bytes
                     // past byteCount. The loop consumes the text up to end, so the IPv4 part has
                     // to come last.
                     if(position == byteCount + 2) {
                        byteCount += 2;
                        break;
                     }
                  }

                  return null;
               }

               ++start;
            }

            groupOffset = start;
         }

         int group = 0;

         // Reads hex digits until a non-hex character or the end. One to four digits make a group,
         // so '12345' or an empty group gives null.
         for(start = groupOffset; start < end; ++start) {
            int digit = HexCodec.parseHexDigit(input.charAt(start));
            if(digit == -1) {
               break;
            }

            group = (group << 4) + digit;
         }

         int groupLength = start - groupOffset;
         if(groupLength == 0 || groupLength > 4) {
            return null;
         }

         // Stored big-endian: high byte first, then low byte.
         int next = byteCount + 1;
         address[byteCount] = (byte)(255 & group >>> 8);
         byteCount += 2;
         address[next] = (byte)(group & 255);
      }

      // Fewer than 16 bytes is valid only with '::'. The bytes written after it move to the end,
      // and the gap is zeroed. Example: '::1' leaves byteCount 4 and compressBegin 2, so bytes 2
      // and 3 move to 14 and 15, and bytes 2 through 13 become 0.
      if(byteCount != 16) {
         if(compressBegin == -1) {
            return null;
         }

         int count = byteCount - compressBegin;
         System.arraycopy(address, compressBegin, address, 16 - count, count);
         Arrays.fill(address, compressBegin, 16 - byteCount + compressBegin, (byte)0);
      }

      try {
         return InetAddress.getByAddress(address);
      } catch (UnknownHostException e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * For each response, the first value's text is wrapped in TextValue and passed to the action
    * stored under SemanticsActions.l on the node found for that virtual id. A missing response,
    * value, text, entry, node, action or callback skips that id without error. The long id is cast
    * to int for the lookup, which keeps only its low 32 bits.
    */
   public static void applyTranslations(SemanticsOwner owner, LongSparseArray<ViewTranslationResponse> responses) {
      int size = responses.size();

      for(int i = 0; i < size; ++i) {
         long virtualId = responses.keyAt(i);
         ViewTranslationResponse response = (ViewTranslationResponse)responses.get(virtualId);
         if(response != null) {
            TranslationResponseValue value = ViewTranslations.firstValue(response);
            if(value != null) {
               CharSequence text = value.getText();
               if(text != null) {
                  SemanticsEntry entry = (SemanticsEntry)owner.d().b((int)virtualId);
                  if(entry != null) {
                     SemanticsNode node = entry.node;
                     if(node != null) {
                        SemanticsConfig config = node.d;
                        SemanticsKey key = SemanticsActions.l;
                        SetTextAction action = (SetTextAction)config.a.get(key);
                        if(action != null) {
                           Function1 callback = (Function1)action.action;
                           if(callback != null) {
                              callback.invoke(new TextValue(text.toString()));
                           }
                        }
                     }
                  }
               }
            }
         }
      }

   }

   /**
    * Inserts one entity: prepares the SQL text returned by getTableName, binds the entity through
    * bindValues, and steps once. A null entity does nothing. The statement is closed on both
    * paths: on failure the error goes to closeFinally before it propagates, and on success
    * closeFinally gets null.
    */
   public void insertEntity(Connection connection, Object entity) {
      Intrinsics.checkNotNullParameter(connection, "connection");
      if(entity == null) {
         return;
      }

      Statement statement = connection.prepare(this.getTableName());
      try {
         this.bindValues(statement, entity);
         statement.step();
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            ViewModelProviders.closeFinally(statement, error);
         }
      }

      ViewModelProviders.closeFinally(statement, null);
      // A second statement, SELECT changes(), is stepped and its column 0 read. It is closed in
      // the same way as the insert.
      Statement changes = connection.prepare("SELECT changes()");
      try {
         changes.step();
         changes.getLong(0);
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            ViewModelProviders.closeFinally(changes, error);
         }
      }

      ViewModelProviders.closeFinally(changes, null);
   }

   public abstract void configureSink(ConfigSink sink);

   /**
    * Implementations bind entity's values onto the statement prepared from getTableName, which
    * insertEntity steps right after.
    */
   public abstract void bindValues(Statement statement, Object entity);

   public abstract long getCacheSize();

   public abstract TableLogger getLogger();

   /**
    * insertEntity prepares the returned value as the statement text, so it must be complete SQL
    * whose parameters bindValues can fill.
    */
   public abstract String getTableName();
}
