/*
 * A MeasurePolicy with two modes, shared as PrimaryPolicy (0) and SecondaryPolicy (1). Both report
 * a layout sized to the incoming constraints and pass an empty list to scope.layout. Mode 0 first
 * measures every child with those same constraints and hands the results to a PlacementLambda for
 * placement. Any other mode measures no children and hands the shared FallbackContent lambda
 * instead.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import layout.Measurable;
import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import collections.EmptyList;
import unit.Constraints;
import app.dispatch.DispatchLambda;

public final class LayoutMeasurePolicy implements MeasurePolicy {
    public final int mode;

    static {
        LayoutMeasurePolicy primary = new LayoutMeasurePolicy(0);
        PrimaryPolicy = primary;
        LayoutMeasurePolicy secondary = new LayoutMeasurePolicy(1);
        SecondaryPolicy = secondary;
        DispatchLambda fallback = new DispatchLambda(25);
        FallbackContent = fallback;
    }

    public LayoutMeasurePolicy(int mode) {
        this.mode = mode;
    }

    public static final LayoutMeasurePolicy PrimaryPolicy;
    public static final LayoutMeasurePolicy SecondaryPolicy;
    public static final DispatchLambda FallbackContent;

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        switch (mode) {
            case 0: {
                // Sized to the child count; children are measured in list order, so each placeable
                // has the same index as its measurable.
                ArrayList placeables = new ArrayList(measurables.size());
                int count = measurables.size();
                for (int i = 0; i < count; ++i) {
                    placeables.add(((Measurable) measurables.get(i)).measure(constraints));
                }
                int width = Constraints.widthOf(constraints);
                int height = Constraints.heightOf(constraints);
                PlacementLambda lambda = new PlacementLambda(0, placeables);
                return scope.layout(width, height, EmptyList.Instance, lambda);
            }
            default: {
                int width = Constraints.widthOf(constraints);
                int height = Constraints.heightOf(constraints);
                DispatchLambda fallback = FallbackContent;
                return scope.layout(width, height, EmptyList.Instance, fallback);
            }
        }
    }
}
