/*
 * Holds a curve segment as three points, (x1, y1), (x2, y2) and (x3, y3), and passes 2 to the
 * ArcBase constructor. Equality, hashing and the text form all cover the six coordinates in field
 * order.
 */
package unnamed;

public final class CurveToSegment extends ArcBase {
   public final float x1;
   public final float y1;
   public final float x2;
   public final float y2;
   public final float x3;
   public final float y3;

   public CurveToSegment(float x1, float y1, float x2, float y2, float x3, float y3) {
      super(2);
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
      this.x3 = x3;
      this.y3 = y3;
   }

   @Override
   public final boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof CurveToSegment)) {
         return false;
      } else {
         CurveToSegment other = (CurveToSegment)obj;
         // Float.compare, unlike ==, treats NaN as equal to NaN and tells 0.0f apart from -0.0f.
         // This keeps equals consistent with the Float-based hash.
         if(Float.compare(this.x1, other.x1) != 0) {
            return false;
         } else if(Float.compare(this.y1, other.y1) != 0) {
            return false;
         } else if(Float.compare(this.x2, other.x2) != 0) {
            return false;
         } else if(Float.compare(this.y2, other.y2) != 0) {
            return false;
         } else if(Float.compare(this.x3, other.x3) != 0) {
            return false;
         } else {
            return Float.compare(this.y3, other.y3) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from x1's hash times 31 and threads result through mixFloat for the four
      // middle coordinates. It adds y3's hash last, with no further multiply.
      int result = Float.hashCode(this.x1) * 31;
      result = HashUtils.mixFloat(this.y1, result, 31);
      result = HashUtils.mixFloat(this.x2, result, 31);
      result = HashUtils.mixFloat(this.y2, result, 31);
      result = HashUtils.mixFloat(this.x3, result, 31);
      return Float.hashCode(this.y3) + result;
   }

   @Override
   public final String toString() {
      // The builder is started with the CurveTo( prefix, x1, y1 and the x2 label. The remaining
      // coordinates follow in the same label-then-value order.
      StringBuilder builder = HashUtils.startFloatBuilder("CurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=");
      builder.append(this.x2);
      builder.append(", y2=");
      builder.append(this.y2);
      builder.append(", x3=");
      builder.append(this.x3);
      builder.append(", y3=");
      builder.append(this.y3);
      builder.append(")");
      return builder.toString();
   }
}
