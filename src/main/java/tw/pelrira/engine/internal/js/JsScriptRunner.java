/*
 * Runs one rule script inside a given Rhino Context. invoke builds a throwaway child scope over
 * the shared scope for baseUrl and origin, injects the bindings, evaluates script and converts the
 * result back to a JVM value. Rhino errors and timeouts leave as JsException, and a per-thread
 * start time is kept for the duration of the call.
 */
package tw.pelrira.engine.internal.js;

import java.util.Map;
import java.util.Set;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.WrappedException;

import kotlin.jvm.functions.Function1;

/** 在 [Context] 裡執行一段片段 JS，並把結果轉成 JVM 值。 */
public final class JsScriptRunner implements Function1 {
    public final String baseUrl;
    public final String origin;
    public final Map bindings;
    public final String script;

    public JsScriptRunner(String baseUrl, String origin, String script, Map bindings) {
        this.baseUrl = baseUrl;
        this.origin = origin;
        this.bindings = bindings;
        this.script = script;
    }

    @Override
    public final Object invoke(Object cx) {
        Context ctx = (Context) cx;
        // Only the outermost run on this thread sets the start time; a nested run finds it already
        // set, leaves it alone and so shares the outer run's clock.
        boolean ownsClock = ctx.getThreadLocal("pelrira.start") == null;
        if (ownsClock) {
            ctx.putThreadLocal("pelrira.start", System.currentTimeMillis());
        }
        try {
            Scriptable scope = JsRuntime.INSTANCE.scopeFor(ctx, baseUrl, origin);
            // 以共用 scope 當 prototype 建子 scope，起始變量注入其中：規則程式對變量的讀寫都不會回污共用 scope。
            Scriptable execScope = ctx.newObject(scope);
            execScope.setPrototype(scope);
            execScope.setParentScope(null);
            for (Map.Entry entry : (Set<Map.Entry>) bindings.entrySet()) {
                String key = (String) entry.getKey();
                ScriptableObject.putProperty(execScope, key, JsRuntime.INSTANCE.toJs(entry.getValue(), execScope));
            }
            Object result = ctx.evaluateString(execScope, script, "書源規則", 1, null);
            return JsRuntime.INSTANCE.fromJs(result);
        } catch (JsTimeout e) {
            String message = e.getMessage();
            throw new JsException(message == null ? "書源 JS 逾時" : message, null);
        } catch (JsException e) {
            // Already in the engine's own form, so it passes on unchanged without the error
            // prefix.
            throw e;
        } catch (RhinoException e) {
            // A WrappedException carries a Java exception thrown from inside the script; its
            // message and the exception itself are preferred, falling back to Rhino's details text
            // and the Rhino exception.
            Throwable cause = e instanceof WrappedException ? ((WrappedException) e).getWrappedException() : null;
            String message = cause == null ? null : cause.getMessage();
            if (message == null) {
                message = e.details();
            }
            throw new JsException("書源 JS 錯誤：" + message, cause != null ? cause : e);
        } finally {
            // Cleared only by the run that set it, so a nested run does not wipe the outer run's
            // clock.
            if (ownsClock) {
                ctx.removeThreadLocal("pelrira.start");
            }
        }
    }
}
