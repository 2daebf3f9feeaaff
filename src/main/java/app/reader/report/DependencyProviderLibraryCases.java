/*
 * One static switch returns a default value for each integer variant and keeps nothing between
 * calls. Some cases hand back a shared static instance, some build a new object each time, and
 * some return a boxed constant. One case sizes a disk cache from the volume that holds its
 * directory. Any variant outside 1 to 28 falls to the default, which builds a JavaScript scope.
 */
package app.reader.report;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.os.StatFs;

import androidx.lifecycle.n0_2;

import java.io.File;
import java.util.UUID;

import o8.n_2;
import o8.t_2;
import o8.w_2;

import org.mozilla.javascript.Context;

import app.lambdas.k0_2;
import app.lambdas.l1_2;
import app.lambdas.s;
import app.lambdas.x1_2;
import app.lambdas.y0_2;

import p5.o_2;

import app.novel.h0_2;

import app.animation.a2_2;
import app.animation.b2_2;
import app.animation.g4_2;
import app.animation.g5_2;
import app.animation.k1_2;
import app.animation.r2_2;
import app.animation.r_2;
import app.animation.t5_2;
import app.animation.u1_2;
import app.animation.u5_2;
import app.animation.v1_2;
import app.animation.v3_2;

import tw.pelrira.engine.internal.js.JsRuntime;

import x0.a0_2;
import x0.s2_2;

import androidx.compose.material3.Typography;

import kotlin.jvm.internal.Reflection;

/**
 * DependencyProvider's library variants (composition-local and factory defaults of material3, coil,
 * lifecycle, Rhino and others that R8 merged into it), moved here unchanged; no app code builds them.
 * Out of the build.
 */
public final class DependencyProviderLibraryCases {
    public static Object invoke(int variant) {
        // Returned by variants 6 and 8.
        Unit unit = Unit.INSTANCE;
        // Variants 2, 3, 9, 11, 19, 22, 24, 25, 26 and 28 construct a new object on every call.
        // The others return a static field, a boxed constant, or whatever a builder or the script
        // runtime produces.
        switch (variant) {
            // In this case and the similar ones, the field read into the unused local is
            // discarded; only the returned value reaches the caller.
            case 1:
                {
                    a0_2 ignored = y0_2.a;
                    return k0_2.a;
                }
            case 2:
                return new l1_2();
            case 3:
                return new x1_2(0);
            case 4:
                {
                    s2_2 ignored = o_2.a;
                    return p5.a_2.a;
                }
            case 5:
                return p5.k_2.a_3;
            case 6:
                {
                    float ignored = h0_2.a;
                    return unit;
                }
            case 7:
                {
                    float ignored = h0_2.a;
                    return Boolean.TRUE;
                }
            case 8:
                return unit;
            case 9:
                return new n0_2();
            case 10:
                {
                    l.b_2 builder = new l.b_2(1);
                    s entry = new s(25);
                    builder.a(x_2.a(s4.b_2.class), entry);
                    return builder.c();
                }
            case 11:
                {
                    t_2 fileSystem = n_2.a;
                    w_2 directory = n_2.b.e("coil3_disk_cache");
                    // 2% of the volume, kept between 10 MB and 250 MB
                    long maxSize = 10485760L;
                    // maxSize already holds the lower bound, so any exception below leaves it at
                    // 10485760.
                    try {
                        File file = directory.toFile();
                        // The result of mkdir is not checked; a directory that already exists is
                        // fine.
                        file.mkdir();
                        String absolutePath = file.getAbsolutePath();
                        StatFs stats = new StatFs(absolutePath);
                        long blockCount = stats.getBlockCountLong();
                        // The block count is multiplied as a long before the double scaling. For
                        // example, 4096-byte blocks × 16,777,216 blocks = 68,719,476,736 bytes,
                        // and 2% of that truncates to 1,374,389,534, which is passed along with
                        // the bounds 10485760 and 262144000.
                        maxSize = a.a_2.n((long) (0.02 * (stats.getBlockSizeLong() * blockCount)), 10485760L,
                                262144000L);
                    } catch (Exception e) {}
                    // The cache is built even when sizing failed, using the fallback size.
                    return new s5.g_2(maxSize, fileSystem, directory);
                }
            case 12:
                {
                    float ignored = t0.j_2.a;
                    return u1_2.a;
                }
            case 13:
                {
                    a0_2 ignored = r_2.a;
                    return a2_2.a;
                }
            case 14:
                {
                    a0_2 ignored = r_2.a;
                    return b2_2.a;
                }
            case 15:
                return k1_2.e(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, -1, 65535);
            case 16:
                {
                    CompositionLocal ignored = ColorSchemeKt.getLocalColorScheme();
                    return Boolean.TRUE;
                }
            case 17:
                // A boxed Float, not a Double.
                return 1.0F;
            case 18:
                {
                    j2.m_2 ignored = r2_2.a;
                    return Boolean.TRUE;
                }
            case 19:
                return new i3.f_2(48);
            case 20:
                {
                    s2_2 ignored = t0.s2_2.a;
                    return Boolean.FALSE;
                }
            case 21:
                return v3_2.a;
            case 22:
                // A new random UUID on every call.
                return UUID.randomUUID();
            case 23:
                {
                    float ignored = g4_2.a;
                    return v1_2.a;
                }
            case 24:
                return new g5_2();
            case 25:
                return new u5_2(t5_2.a, t5_2.b, t5_2.c, t5_2.d, t5_2.f);
            case 26:
                return new i3.f_2(0);
            case 27:
                return w0.n0_2.a;
            case 28:
                return new Typography();
            // Also reached for 0, for negatives and for values above 28.
            default:
                {
                    JsRuntime.INSTANCE.getClass();
                    // The context entered here is released by Context.exit in finally, even if
                    // initStandardObjects throws.
                    Context context = JsRuntime.Factory.enterContext();
                    try {
                        Intrinsics.checkNotNull(context);
                        // The true argument asks Rhino for sealed standard objects, so the
                        // built-ins of the returned scope cannot be modified.
                        return context.initStandardObjects(null, true);
                    } finally {
                        Context.exit();
                    }
                }
        }
    }
}
