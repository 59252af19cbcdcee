/*
 * Acts as a function whose behaviour depends on kind. Kind 0 places every Placeable in children at
 * offset (0, 0) with z-index 0 in the given placement scope and returns Unit. Any other kind reads
 * the argument as an index into children, looks that child up and returns null.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChildPlacer implements Function1 {
  public final int kind;
  public final ArrayList children;

  public ChildPlacer(int kind, ArrayList children) {
    this.kind = kind;
    this.children = children;
  }

  @Override
  public final Object invoke(Object obj) {
    int kind = this.kind;
    ArrayList children = this.children;

    switch (kind) {
      case 0 -> {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        // For an empty list upper is -1, so the guard skips the loop and nothing is placed.
        // Otherwise the loop visits indexes 0 through upper inclusive.
        int upper = children.size() - 1;
        if (upper >= 0) {
          int i = 0;
          while (true) {
            Placeable placeable = (Placeable) children.get(i);

            scope.place(placeable, 0, 0, 0.0f);

            if (i == upper) {
              break;
            }
            i++;
          }
        }
        return Unit.INSTANCE;
      }
      case 1 -> {
        int idx = ((Number) obj).intValue();

        children.get(idx);
        return null;
      }
      case 2 -> {
        int idx = ((Number) obj).intValue();

        children.get(idx);
        return null;
      }
    }

    int idx = ((Number) obj).intValue();
    children.get(idx);
    return null;
  }
}
