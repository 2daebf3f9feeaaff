package app.ui.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import androidx.navigation.NavOptionsBuilder;
import app.circle.CircleComment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import tw.pelrira.engine.model.SearchBook;

/**
 * Shared Function1 whose kind selects one of many small lambdas: nav option builders, animation
 * vector converters and key extractors.
 */
public final class NavLambdaDispatcher implements Function1 {
    public final int kind;

    public NavLambdaDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                NavArgumentBuilder navArgument = (NavArgumentBuilder) arg;
                Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
                navArgument.setType(NavType.StringType);
                return Unit.INSTANCE;
            case 1:
                NavArgumentBuilder navArgument2 = (NavArgumentBuilder) arg;
                Intrinsics.checkNotNullParameter(navArgument2, "$this$navArgument");
                navArgument2.setType(NavType.StringType);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) arg, "$this$composable");
                return EnterTransition.Companion.getNone();
            case 3:
                Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) arg, "$this$composable");
                return ExitTransition.Companion.getNone();
            case 4:
                NavOptionsBuilder navigate = (NavOptionsBuilder) arg;
                Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
                // Guards against an empty popUpTo route; with the literal route here the check
                // never throws.
                // An id of -1 clears any id-based popUpTo so the route string takes effect; the
                // inclusive flag is then set from navOptions.setInclusive.
                navigate.popUpTo("toc/{bookId}", navOptions -> {
                    navOptions.setInclusive(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            case 6:
                ((Function0) arg).invoke();
                return Unit.INSTANCE;
            case 26:
                CircleComment circleComment = (CircleComment) arg;
                Intrinsics.checkNotNullParameter(circleComment, "it");
                return circleComment.id;
            // Kinds 5, 7 to 25, 27 and 28 are library bodies R8 merged in (animation vector converters and
            // a playback-time update; no app code builds them), moved unchanged to
            // NavLambdaDispatcherLibraryCases, which stays out of the build.
            case 5: case 7: case 8: case 9: case 10: case 11: case 12: case 13: case 14: case 15: case 16:
            case 17: case 18: case 19: case 20: case 21: case 22: case 23: case 24: case 25: case 27: case 28:
                throw new IllegalStateException("NavLambdaDispatcher kind " + this.kind);
            default:
                SearchBook it = (SearchBook) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                // List key joins source and book URL with a pipe so the same book from two sources
                // stays distinct.
                return it.sourceUrl + "|" + it.bookUrl;
        }
    }
}
