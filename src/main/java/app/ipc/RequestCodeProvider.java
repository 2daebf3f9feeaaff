/*
 * Zero-argument function that returns a random request code, shared through one instance.
 */
package app.ipc;

import function.Function0;
import random.RandomDefault;
import random.RandomSource;
import runtime.Lambda;

public final class RequestCodeProvider extends Lambda implements Function0 {
    public static final RequestCodeProvider instance = new RequestCodeProvider(0);

    public RequestCodeProvider(int arity) {
        super(arity);
    }

    // 随机请求码，范围 [65536, Integer.MAX_VALUE]
    @Override
    public Object invoke() {
        RandomDefault source = RandomSource.defaultInstance;
        // The bound is 2^31 − 65536, so results run from 65536 up to 2147418111 + 65536 =
        // 2147483647.
        return RandomSource.platform.getRandom().nextInt(2147418112) + 65536;
    }
}
