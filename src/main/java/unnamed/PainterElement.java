/*
 * Describes how a painter is drawn. create builds a PainterNode from the five fields, with
 * sizeToIntrinsics always true. update copies the same fields onto an existing node and
 * invalidates it. equals and hashCode cover the five fields plus the fixed flag, which lets
 * Compose skip update when an equal element replaces this one.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.ModifierNodeElement;

import kotlin.jvm.internal.Intrinsics;

final class PainterElement extends ModifierNodeElement {
   public final Painter painter;
   public final Alignment alignment;
   public final ContentScale contentScale;
   public final float alpha;
   public final ColorFilter colorFilter;

   public PainterElement(Painter painter, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter) {
      this.painter = painter;
      this.alignment = alignment;
      this.contentScale = contentScale;
      this.alpha = alpha;
      this.colorFilter = colorFilter;
   }

   @Override
   public final Modifier.Node create() {
      PainterNode node = new PainterNode();
      node.painter = this.painter;
      // sizeToIntrinsics is not a constructor argument. Both create and update always set it to
      // true.
      node.sizeToIntrinsics = true;
      node.alignment = this.alignment;
      node.contentScale = this.contentScale;
      node.alpha = this.alpha;
      node.colorFilter = this.colorFilter;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof PainterElement)) {
         return false;
      }

      PainterElement otherElement = (PainterElement) other;

      return Intrinsics.areEqual(this.painter, otherElement.painter)
              && Intrinsics.areEqual(this.alignment, otherElement.alignment)
              && Intrinsics.areEqual(this.contentScale, otherElement.contentScale)
              && Float.compare(this.alpha, otherElement.alpha) == 0
              && Intrinsics.areEqual(this.colorFilter, otherElement.colorFilter);
   }

   @Override
   public final void update(Modifier.Node node) {
      PainterNode painterNode = (PainterNode) node;

      // This check must run before the copy below, because it reads the node's old painter. If the
      // old node had sizeToIntrinsics off, the check short-circuits and the flag stays true.
      boolean intrinsicSizeChanged = true;
      if (painterNode.sizeToIntrinsics && SizeUtils.sameSize(painterNode.painter.getIntrinsicSize(), this.painter.getIntrinsicSize())) {
         intrinsicSizeChanged = false;
      }

      painterNode.painter = this.painter;
      painterNode.sizeToIntrinsics = true;
      painterNode.alignment = this.alignment;
      painterNode.contentScale = this.contentScale;
      painterNode.alpha = this.alpha;
      painterNode.colorFilter = this.colorFilter;

      // Measurement is invalidated only when the intrinsic sizes differ or sizeToIntrinsics was
      // off. Draw is invalidated on every update, since any field may have changed.
      if (intrinsicSizeChanged) {
         DelegatableNodeKt.invalidateMeasurement(painterNode);
      }

      DelegatableNodeKt.invalidateDraw(painterNode);
   }

   @Override
   public final int hashCode() {
      int result = this.painter.hashCode();
      // The constant true stands in for sizeToIntrinsics, matching the fixed value shown by
      // toString.
      result = HashUtils.mixHash(result * 31, 31, true);
      result = (result + this.alignment.hashCode()) * 31;
      result = (result + this.contentScale.hashCode()) * 31;
      result = ComposeHelper.combineFloatHash(this.alpha, result, 31);
      // A null colorFilter contributes 0. Intrinsics.areEqual in equals treats two nulls as equal,
      // so hash and equality agree.
      result += this.colorFilter == null ? 0 : this.colorFilter.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      return "PainterElement(painter=" + this.painter +
              ", sizeToIntrinsics=true" +
              ", alignment=" + this.alignment +
              ", contentScale=" + this.contentScale +
              ", alpha=" + this.alpha +
              ", colorFilter=" + this.colorFilter + ")";
   }
}
