/*
 * A no-argument callback that dispatches on kind and casts payload to the type each kind expects.
 * The kinds wire a context-derived inflater onto a host and fetch a SavedStateHandle value only in
 * allowed lifecycle states. They also list classpath roots from a class loader and decode an image
 * with EXIF-based rotation, mirroring, sampling and density scaling. The rest are small accessors
 * and triggers. Every exception raised in any kind leaves invoke unchanged through rethrow, so
 * checked ones need no throws clause.
 */
package app.lambdas;

import androidx.compose.runtime.MutableIntState;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import app.detail.BookViewModel;
import app.booksource2.BookEntity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import app.dispatch.SearchViewModel;
import app.animation.b7_2;
import app.animation.c6_2;
import app.animation.f3;
import app.animation.m7_2;
import app.animation.x6_2;
import app.tasks.BackgroundTask;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Library case bodies R8 merged into ActionLambda, moved here unchanged (no app code builds these kinds);
 * out of the build, see README's left-out list.
 */
final class ActionLambdaLibraryCases {
    /**
     * Kinds without their own case, such as 3, 7, 10 and anything above 20, fall to the default
     * branch, which expects a z4.e_2 payload.
     */
    private int kind;
    /**
     * Each branch casts payload to its own type. A mismatch throws ClassCastException, which
     * passes through the catch unchanged.
     */
    private Object payload;

    public final Object invoke() {
        try {
            int kind = this.kind;
            // Only kind 16 uses this value, as its fully opaque result.
            float fullAlpha = 1f;
            Unit unit = Unit.INSTANCE;
            Object payload = this.payload;

            switch (kind) {
                case 0: {
                    final a2_2 navHostController = (a2_2) payload;
                    // The context found by l2.l_2.h is stored in D even when it is null.
                    k_2 newContext = (k_2) l2.l_2.h(navHostController, n1_2.a);
                    navHostController.D = newContext;
                    j_2 inflater = null;
                    if (newContext != null) {
                        final Context context = newContext.a;
                        final i3.c_2 graph = newContext.b;
                        final long glowColor = newContext.c;
                        final v.j1_2 dispatcher = newContext.d;
                        inflater = new j_2(context, graph, glowColor, dispatcher);
                    }
                    // When no context was found, E is set to null rather than keeping an earlier
                    // inflater. Otherwise it gets a new j_2 built from the context's four fields.
                    navHostController.E = inflater;
                    return unit;
                }
                case 1: {
                    final s4.c_2 handleRegister = ((p4.j_2) payload).l;
                    // The two checks run in order: first whether the entry is registered at all
                    // (i), then whether its lifecycle state is DESTROYED.
                    if (!handleRegister.i) {
                        throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                    }
                    if (handleRegister.j.c == androidx.lifecycle.p_2.DESTROYED) {
                        throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                    }
                    androidx.lifecycle.t0_2 provider = a3.a_2.e(handleRegister.a, (androidx.lifecycle.r0) handleRegister.m.getValue(), 4);
                    z6.e_2 modelClass = z6.x_2.a(s4.b_2.class);
                    b8.l_2 providerImpl = (b8.l_2) provider.a;
                    // Local and anonymous classes have no qualified name, so they throw instead of
                    // producing a key.
                    String qualifiedName = modelClass.b();
                    if (qualifiedName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    // The lookup key is the prefix followed by the class name. For a class a.B the
                    // key is "androidx.lifecycle.ViewModelProvider.DefaultKey:a.B". Field b of the
                    // fetched model is returned.
                    return ((s4.b_2) providerImpl.h("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass)).b;
                }
                case 2: {
                    final p8.f_2 classAccessed = (p8.f_2) payload;
                    final ClassLoader loader = classAccessed.c;
                    final o8.n_2 fs = classAccessed.d;
                    // A lookup with an empty name returns one URL per classpath root directory.
                    // Jar roots are found further down through their manifests.
                    Enumeration<URL> direct = loader.getResources("");
                    ArrayList<URL> items = Collections.list(direct);
                    ArrayList<Pair> allEntries = new ArrayList<>();
                    for (URL path : items) {
                        Pair entry = null;
                        // Only file: URLs become directory entries. Other protocols for the
                        // classpath root are dropped, not treated as errors.
                        if (Intrinsics.areEqual(path.getProtocol(), "file")) {
                            String root = o8.w_2.b;
                            // new File(URI) throws IllegalArgumentException for a URI that is not
                            // an absolute hierarchical file URI. The protocol check keeps other
                            // schemes out of this call.
                            URI file = path.toURI();
                            String thePath = new File(file).toString();
                            o8.w_2 searchEntry = l6.c_2.j(thePath);
                            // Directory entries pair the loader's own file system fs with the
                            // resolved path.
                            entry = new Pair(fs, searchEntry);
                        }

                        if (entry != null) {
                            allEntries.add(entry);
                        }
                    }

                    Enumeration<URL> resources = loader.getResources("META-INF/MANIFEST.MF");
                    ArrayList<URL> resourceList = Collections.list(resources);

                    ArrayList<Pair> jarEntries = new ArrayList<>();
                    for (URL resourcePath : resourceList) {

                        Pair entry = null;

                        String filePath = resourcePath.toString();
                        // A jar manifest URL has the form
                        // jar:file:/path/x.jar!/META-INF/MANIFEST.MF. Searching for "!" starts at
                        // index 6, inside the "jar:file:" prefix, so the match is the separator
                        // after the jar path.
                        if (StringsKt.startsWith(filePath, "jar:file:", false)) {
                            int jarIndex = h7.o_2.m0(filePath, 6, "!");
                            // A manifest URL with no "!" after the prefix leaves entry null, and
                            // that manifest is skipped.
                            if (jarIndex != -1) {
                                String root = o8.w_2.b;

                                // Stripping the leading "jar:" (4 chars) up to "!" leaves a file:
                                // URI of the jar itself. For "jar:file:/a/b.jar!/M" this gives
                                // "file:/a/b.jar".
                                String zipThePath = filePath.substring(4, jarIndex);

                                URI jarFile = URI.create(zipThePath);
                                String zipfilePath = new File(jarFile).toString();

                                o8.w_2 searchEntry = l6.c_2.j(zipfilePath);
                                // Each jar entry gets the system returned by p8.b_2.d, built from
                                // the jar path, fs and a new s(12), and paired with p8.f_2.j
                                // instead of fs.
                                o8.h0_2 searchedFS = p8.b_2.d(
                                        searchEntry, fs, new s(12)
                                );
                                o8.w_2 children = p8.f_2.j;
                                entry = new Pair(searchedFS, children);
                            }
                        }

                        if (entry != null) {
                            jarEntries.add(entry);
                        }
                    }

                    // Directory roots come before jar roots, in the order the class loader
                    // reported them.
                    return CollectionsKt.plus(allEntries, jarEntries);
                }
                case 4: {
                    final Context context = (Context) payload;
                    // Kind 4 passes the context straight to j8.d_2.o and returns its result.
                    return j8.d_2.o(context);
                }
                case 5: {
                    final Object result = ((m7.g_2) payload).e();
                    // A result of type m7.i_2 is returned as null. Any other result is cast to
                    // r.h1_2, so an unrelated type throws.
                    return (r.h1_2) ((result instanceof m7.i_2) ? null : result);
                }
                case 6: {
                    final r5.e_2 bmap = (r5.e_2) payload;
                    android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
                    final c6.n_2 request = bmap.b;
                    o8.j_2 source = ((r5.p_2) bmap.d).V();
                    // countingFile wraps the source, and its field b holds any exception raised
                    // while reading. The three checks below read that field.
                    final r5.b_2 countingFile = new r5.b_2(source);
                    o8.z_2 fileWrapper = u4.v_2.M(countingFile);
                    // The first pass reads only the header so the size and MIME type are known
                    // before any pixels are decoded.
                    options.inJustDecodeBounds = true;
                    // The bounds pass and the EXIF pass read through a wrapper over fileWrapper,
                    // so the full decode can still read from the same source later.
                    o8.z_2 ignoreCloseWrapper = u4.v_2.M(new o8.x_2(fileWrapper));
                    BitmapFactory.decodeStream(new o8.g_2(ignoreCloseWrapper, 1), null, options);
                    // Decode errors during a read are recorded on countingFile, not thrown by
                    // BitmapFactory. They are checked after each pass, so a failed read is not
                    // mistaken for an empty image.
                    Exception read1Exception = countingFile.b;
                    if (read1Exception != null)
                        throw read1Exception;

                    // The flag is cleared here, after the header pass, so the final decode
                    // produces pixels.
                    options.inJustDecodeBounds = false;

                    // The shared paint is used only when a rotated or mirrored copy is drawn.
                    final Paint paint = r5.n_2.a;
                    String outMimeType = options.outMimeType;
                    r5.k_2 exifData;
                    // EXIF orientation is read only for formats that carry it. Any other format
                    // gets r5.k_2.c.
                    if (outMimeType != null && (outMimeType.equals("image/jpeg") || outMimeType.equals("image/webp") || outMimeType.equals("image/heic") || outMimeType.equals("image/heif"))) {
                        o8.z_2 exifSource = u4.v_2.M(new o8.x_2(fileWrapper));
                        o8.g_2 exifInput = new o8.g_2(exifSource, 1);
                        r5.l_2 exifStream = new r5.l_2(exifInput);
                        i4.g_2 exif = new i4.g_2(exifStream);

                        i4.c_2 orientationAttribute = exif.c("Orientation");
                        int orientation;
                        if (orientationAttribute != null) {
                            try {
                                orientation = orientationAttribute.e(exif.e);
                            } catch (NumberFormatException ignored) {
                                // An unreadable orientation value is treated as 1, meaning no
                                // transform.
                                orientation = 1;
                            }
                        } else {
                            orientation = 1;
                        }
                        // EXIF orientations 2, 4, 5 and 7 include a horizontal mirror. The
                        // remaining rotation comes from the switch below; for example, 7 is a
                        // mirror plus 90 degrees.
                        boolean flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;

                        // The tag is read a second time for the rotation, with the same fallback
                        // to 1. A missing or unparsable value gives no flip and no rotation.
                        i4.c_2 rotationAttribute = exif.c("Orientation");
                        int rotationOrientation;
                        if (rotationAttribute != null) {
                            try {
                                rotationOrientation = rotationAttribute.e(exif.e);
                            } catch (NumberFormatException ignored) {
                                rotationOrientation = 1;
                            }
                        } else {
                            rotationOrientation = 1;
                        }
                        int rotationDegrees;
                        // For example, 6 gives 90, 3 gives 180 and 8 gives 270. Orientation 5
                        // gives 270 with flipped set, and 1 or any unlisted value gives 0.
                        switch (rotationOrientation) {
                            case 3:
                            case 4:
                                rotationDegrees = 180;
                                break;
                            case 5:
                            case 8:
                                rotationDegrees = 270;
                                break;
                            case 6:
                            case 7:
                                rotationDegrees = 90;
                                break;
                            default:
                                rotationDegrees = 0;
                                break;
                        }
                        exifData = new r5.k_2(rotationDegrees, flipped);
                    } else {
                        exifData = r5.k_2.c;
                    }

                    int rotation = exifData.b;
                    boolean mirror = exifData.a;
                    // This second check covers reads made during the EXIF pass.
                    Exception read2Exception = countingFile.b;
                    if (read2Exception != null)
                        throw read2Exception;

                    options.inMutable = false;
                    final Context context = request.a;

                    // The color space is set only when the request carries one, so the decoder
                    // default stays otherwise.
                    if (o5.n_2.e(request, c6.i_2.c) != null)
                        options.inPreferredColorSpace = (ColorSpace) o5.n_2.e(request, c6.i_2.c);
                    options.inPremultiplied = (Boolean) o5.n_2.e(request, c6.i_2.d);

                    final Object value = o5.n_2.e(request, c6.i_2.b);

                    Bitmap.Config config = (Bitmap.Config) value;
                    // A bitmap that must be rotated or mirrored is redrawn through a Canvas. That
                    // cannot target a HARDWARE bitmap, so a software config is forced here.
                    if ((mirror || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE))
                        config = Bitmap.Config.ARGB_8888;

                    // RGB_565 has no alpha channel. It is only used for JPEG, which never has
                    // alpha, and only when the request allows it.
                    if ((Boolean) o5.n_2.e(request, c6.i_2.g) && config == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(options.outMimeType, "image/jpeg"))
                        config = Bitmap.Config.RGB_565;

                    int inSampleSize;
                    Bitmap.Config config2 = options.outConfig;
                    // A header reporting RGBA_F16 keeps that config unless the chosen one is
                    // HARDWARE. In every other case the chosen config is used.
                    options.inPreferredConfig = (config2 == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE)
                            ? Bitmap.Config.RGBA_F16 : config;

                    int availableWidth = options.outWidth;
                    int availableHeight = options.outHeight;
                    if (availableWidth > 0 && availableHeight > 0) {
                        // region Calculate the size of the requested image.
                        int srcWidth = (rotation == 90 || rotation == 270) ? availableHeight : availableWidth;
                        int srcHeight = (rotation == 90 || rotation == 270) ? availableWidth : availableHeight;
                        d6.h_2 size = request.b;
                        d6.g_2 scale = request.c;
                        d6.h_2 size2 = (d6.h_2) o5.n_2.e(request, c6.h_2.b);
                        final long calculateScaledSize = j8.l_2.h(srcWidth, srcHeight, size, scale, size2);

                        // The scaled size comes back packed into one long: width in the high 32
                        // bits and height in the low 32 bits.
                        final int dstWidth = (int) (calculateScaledSize >> 32);
                        final int dstHeight = (int) (calculateScaledSize & 0xffffffffL);

                        // endregion

                        // region Calculate the input sample size.
                        final int widthInSampleSize = Integer.highestOneBit(srcWidth / dstWidth);
                        final int heightInSampleSize = Integer.highestOneBit(srcHeight / dstHeight);

                        // Ordinal 0 samples by the smaller ratio so the result still covers the
                        // target. Ordinal 1 uses the larger ratio so it still fits. Any other
                        // value throws.
                        switch (scale.ordinal()) {
                            case 0:
                                inSampleSize = Math.min(widthInSampleSize, heightInSampleSize);
                                break;
                            case 1:
                                inSampleSize = Math.max(widthInSampleSize, heightInSampleSize);
                                break;
                            default:
                                throw new h5.c_2();
                        }

                        // A zero sample size, from a target larger than the source, is raised to
                        // 1, meaning no subsampling.
                        if (inSampleSize < 1)
                            inSampleSize = 1;
                        options.inSampleSize = inSampleSize;
                        // endregion

                        // region Calculate the scale to apply to the bitmap.
                        final double widthScale = dstWidth / (srcWidth / (double) inSampleSize);
                        final double heightScale = dstHeight / (srcHeight / (double) inSampleSize);

                        final double scaleFactor;
                        switch (scale.ordinal()) {
                            case 0:
                                // Ordinal 0 takes the larger factor and ordinal 1 the smaller,
                                // mirroring the sample-size choice.
                                scaleFactor = Math.max(widthScale, heightScale);
                                break;
                            case 1:
                                scaleFactor = Math.min(widthScale, heightScale);
                                break;
                            default:
                                throw new h5.c_2();
                        }
                        // endregion

                        // region Set options.inScaled and the densities.

                        final double finalScale;

                        final d6.d_2 precision = request.d;
                        // An inexact request never upscales; a factor above 1 is dropped to 1.0.
                        if (precision != d6.d_2.INEXACT || scaleFactor <= 1.0) {
                            finalScale = scaleFactor;
                        } else {
                            finalScale = 1.0;
                        }

                        // isScaled is true when no extra scaling is needed, so inScaled is its
                        // inverse.
                        final boolean isScaled = finalScale == 1.0;
                        options.inScaled = (!isScaled);

                        if (!isScaled) {
                            if (finalScale > 1.0) {
                                // Upscale on load.
                                options.inDensity = MathKt.roundToInt(Integer.MAX_VALUE / finalScale);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                // Downscale on load.
                                options.inDensity = Integer.MAX_VALUE;
                                // For a factor of 0.667 the target density is about two thirds of
                                // MAX, so the decoded bitmap shrinks by that ratio.
                                options.inTargetDensity = MathKt.roundToInt(Integer.MAX_VALUE * finalScale);
                            }
                        }

                        // endregion
                    } else {
                        // If the header reported no size, the image is decoded at full size with
                        // no scaling.
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }

                    // region Decode the bitmap.
                    Bitmap bitmap;
                    try {
                        // The full decode reads fileWrapper directly, not through the o8.x_2
                        // wrapper the earlier passes used.
                        bitmap = BitmapFactory.decodeStream(new o8.g_2(fileWrapper, 1), null, options);
                    } catch (Throwable error) {
                        try {
                            // The original decode error is rethrown. y5.g_2.o closes the stream
                            // with that error as context.
                            throw error;
                        } finally {
                            y5.g_2.o(fileWrapper, error);
                        }
                    }
                    // On success the stream is closed here. On failure it is handled in the
                    // finally above before the error propagates.
                    fileWrapper.close();

                    // The third check covers the pixel decode itself, so a read failure is thrown
                    // even if BitmapFactory returned a bitmap.
                    Exception readException = countingFile.b;
                    if (readException != null)
                        throw readException;

                    // endregion

                    if (bitmap != null) {

                        // The density is set to the display's density so BitmapDrawable does not
                        // rescale the bitmap a second time.
                        bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);

                        // A null value marks that a mirror or rotation has to be drawn.
                        Bitmap transformed = !mirror && rotation <= 0 ? bitmap : null;
                        if (transformed == null) {
                            final Matrix matrix = new Matrix();
                            float px = bitmap.getWidth() / 2f;
                            float py = bitmap.getHeight() / 2f;
                            // Apply the transformations in the correct order:
                            // 1. any scaling
                            // 2. then rotation
                            // 3. then translation (if needed)

                            if (mirror)
                                matrix.postScale(-1f, 1f, px, py);

                            if (rotation > 0)
                                matrix.postRotate(rotation, px, py);

                            RectF rect = new RectF(0.0F, 0.0F, (float) bitmap.getWidth(), (float) bitmap.getHeight());
                            // mapRect replaces rect with the bounds of the transformed rectangle,
                            // and the translation below is computed from those bounds.
                            matrix.mapRect(rect);
                            // Rotating about the center can move the content to negative
                            // coordinates. This translation brings its bounding box back to the
                            // origin.
                            if (rect.left != 0.0F || rect.top != 0.0F)
                                matrix.postTranslate(-rect.left, -rect.top);

                            // A quarter turn needs a canvas with the width and height swapped. Any
                            // other rotation keeps the original size.
                            if (rotation == 90 || rotation == 270) {
                                Bitmap.Config config3 = bitmap.getConfig();
                                if (config3 == null)
                                    config3 = Bitmap.Config.ARGB_8888;

                                // For example, a 400x300 bitmap turned 90 degrees is drawn into a
                                // 300x400 target.
                                Bitmap target = Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(), config3);
                                new Canvas(target).drawBitmap(bitmap, matrix, paint);
                                transformed = target;
                            } else {
                                Bitmap.Config configAppend = bitmap.getConfig();

                                Bitmap target = Bitmap.createBitmap(
                                        bitmap.getWidth(),
                                        bitmap.getHeight(),
                                        configAppend != null ? configAppend : Bitmap.Config.ARGB_8888
                                );
                                new Canvas(target).drawBitmap(bitmap, matrix, paint);
                                transformed = target;
                            }

                            // The source bitmap is recycled only after being drawn into a new
                            // target. When no transform is needed, the original bitmap is returned
                            // unrecycled.
                            bitmap.recycle();
                        }
                        bitmap = transformed;

                        Resources resources = context.getResources();
                        // The bitmap is wrapped in a BitmapDrawable using the context's resources,
                        // and then passed to o5.n_2.c.
                        o5.j_2 drawable = o5.n_2.c(new BitmapDrawable(resources, bitmap));

                        // The result is marked sampled when subsampling or density scaling reduced
                        // or changed the decoded size.
                        boolean isSampled = options.inSampleSize > 1 || options.inScaled;
                        return new r5.i_2(drawable, isSampled);
                    } else {
                        // A null bitmap after all read checks passed always ends the decode with
                        // this exception.
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                }
                case 8: {
                    // Kind 8 hands the payload to l2.l_2.k and returns Unit.
                    l2.l_2.k((s0.a_2) payload);
                    return unit;
                }
                case 9: {
                    final String entry = (String) payload;
                    // Kind 9 wraps the string payload in a new p4.s.
                    return new p4.s(entry);
                }
                case 11: {
                    final f3 animatable = (f3) payload;
                    // Kind 11 calls a() on the payload's d field and returns Unit.
                    animatable.d.a();
                    return unit;
                }
                case 12: {
                    final u0.v0_2 anim = (u0.v0_2) payload;
                    // Kind 12 passes u0.w0_2.d, u0.w0_2.e and anim.a() to y5.g_2.B and wraps the
                    // result in i3.f_2.
                    final float modulation = y5.g_2.B(u0.w0_2.d, u0.w0_2.e, anim.a());
                    return new i3.f_2(modulation);
                }
                case 13: {
                    final c6_2 theFetcher = (c6_2) payload;
                    return theFetcher.c;
                }
                case 14: {
                    final x6_2 theRenderDurationSeconds = (x6_2) payload;
                    // The callback runs only when r_3 holds false. A null callback leaves the kind
                    // with no effect.
                    boolean x = (boolean) theRenderDurationSeconds.r_3.getValue();
                    if (!x) {
                        final Function0 callback = theRenderDurationSeconds.b;
                        if (callback != null)
                            callback.invoke();
                    }
                    return unit;
                }
                case 15: {
                    final b7_2 theSeconds = (b7_2) payload;
                    k7.k_2 continuation = theSeconds.b;
                    // The continuation is resumed with Dismissed only when w() returns true, so a
                    // second call does not resume it again.
                    if (continuation.w())
                        continuation.resumeWith(m7_2.Dismissed);
                    boolean result = true;
                    // Always reports true, whether or not the continuation was still active and
                    // got resumed.
                    return result;
                }
                case 16: {
                    final u0.b0_2 alpha = (u0.b0_2) payload;
                    // Any alpha below 1 is shown at 0.3; otherwise the alpha is fully opaque.
                    float x = !(alpha.a() >= 1.0F) ? 0.3F : fullAlpha;
                    return x;
                }
                case 17: {
                    final v7.f_2 calendar = (v7.f_2) payload;
                    // Kind 17 passes the calendar payload together with its own j field to
                    // x7.n0_2.d.
                    return x7.n0_2.d(calendar, calendar.j);
                }
                case 18: {
                    final a3.v_2 theInstance = (a3.v_2) payload;
                    // ":memory:" is the name SQLite reserves for an in-memory database.
                    return theInstance.c(":memory:");
                }
                case 19: {
                    final w4.o_2 appContext = (w4.o_2) payload;
                    return appContext.a.c(appContext.b);
                }
                case 20: {
                    final o5.r_2 query = (o5.r_2) payload;
                    // The current value of e is cast to s5.g_2, so a value of another type throws.
                    return (s5.g_2) query.a.e.getValue();
                }
                default: {
                    final z4.e_2 viewModel = (z4.e_2) payload;
                    // The default branch posts a new z4.b_2 over the view model to g() and returns
                    // Unit.
                    viewModel.g().a(new z4.b_2(viewModel, 0));
                    return unit;
                }
            }
        } catch (Exception e) {
            // Every exception leaves with its original type, including checked ones such as the
            // IOException from getResources or the URISyntaxException from toURI. rethrow never
            // returns, and the throw only satisfies the compiler's need for a result.
            throw ActionLambdaLibraryCases.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // T is erased, so this cast checks nothing at run time, and the Throwable is thrown as it
        // is.
        throw (T) t;
    }
}
