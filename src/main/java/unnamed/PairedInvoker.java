/*
 * A two-argument composable function that calls one of two content functions with the values
 * captured at construction. The constructor used fixes the kind, and its kind argument is not
 * read: the first constructor always sets 0 and forwards to NodeUtils.renderContent, and the
 * second sets 1 and forwards to SpringLayouts.content. The fields are typed Object so both shapes
 * fit, and invoke casts them back according to kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairedInvoker implements Function2 {
   public final int kind;
   public final Object handler;
   public final Object first;
   public final Object second;
   public final long startValue;
   public final long endValue;
   public final Object state;

   /**
    * The field order matches NodeUtils.renderContent: handler, modifier, size spec, the two long
    * values, then the surface state.
    */
   public PairedInvoker(Function0 handler, Modifier first, SizeSpec second, long startValue, long endValue, SurfaceState state, int kind) {
      this.kind = 0;
      this.handler = handler;
      this.first = first;
      this.second = second;
      this.startValue = startValue;
      this.endValue = endValue;
      this.state = state;
   }

   public PairedInvoker(SpringSpecHolder handler, Function2 first, Function2 second, SpringState state, long startValue, long endValue, int kind) {
      this.kind = 1;
      this.handler = handler;
      this.first = first;
      this.second = second;
      this.state = state;
      this.startValue = startValue;
      this.endValue = endValue;
   }

   @Override
   public final Object invoke(Object composerArg, Object flags) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object state = this.state;
      Object second = this.second;
      Object first = this.first;
      Object handler = this.handler;
      switch(kind) {
      case 0: {
         Function0 task = (Function0)handler;
         Modifier modifier = (Modifier)first;
         SizeSpec sizeSpec = (SizeSpec)second;
         SurfaceState surfaceState = (SurfaceState)state;
         Composer composer = (Composer)composerArg;
         ((Integer)flags).intValue();
         // The incoming flags are unboxed but not used. The changed flags passed on come from
         // updateChangedFlags applied to a fixed value.
         int changed = RecomposeScopeImplKt.updateChangedFlags(12607495);
         // In this kind the state argument follows the two long values. In kind 1 it comes before
         // them.
         NodeUtils.renderContent(task, modifier, sizeSpec, this.startValue, this.endValue, surfaceState, composer, changed);
         return unit;
      }
      default: {
         SpringSpecHolder spec = (SpringSpecHolder)handler;
         Function2 firstContent = (Function2)first;
         Function2 secondContent = (Function2)second;
         SpringState springState = (SpringState)state;
         Composer composer = (Composer)composerArg;
         ((Integer)flags).intValue();
         int changed = RecomposeScopeImplKt.updateChangedFlags(1);
         // The two content functions are passed through in the order they were captured, and both
         // longs come after the spring state.
         SpringLayouts.content(spec, firstContent, secondContent, springState, this.startValue, this.endValue, composer, changed);
         return unit;
      }
      }
   }
}
