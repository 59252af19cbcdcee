package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * For kind 0, target must be a ValueSource that is also a ValueMapper. For any other kind, target
 * must be a Function1 that receives the value boxed in a LongBox.
 */
public final class LongValueAction implements Function0 {
   public final int kind;
   public final Object target;
   public final long value;

   public LongValueAction(Object target, long value, int kind) {
      this.kind = kind;
      this.target = target;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      long value = this.value;
      Object target = this.target;
      switch(kind) {
      case 0:
         return ((ValueMapper)((ValueSource)target)).map(value);
      default:
         ((Function1)target).invoke(new LongBox(value));
         return Unit.INSTANCE;
      }
   }
}
