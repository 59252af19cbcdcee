/*
 * Animates a scale through either the owner's animator or the window animator, picking the spec by
 * visibility. It also maps a scalar value to a vertical offset through an offset action stored in
 * the node config.
 */
package unnamed

internal suspend fun PageLayoutOwner.scaleFromOwner(value: Float) {
    // A missing animator makes the call a no-op.
    val anim = animator ?: return
    anim.animate(value, if (isVisible) FocusUtils.Default else fallback)
}

internal suspend fun PageLayoutOwner.scaleFromWindow(value: Float) {
    val anim = windowAnimator ?: return
    anim.animate(value, if (isVisible) FocusUtils.Default else fallback)
}

internal suspend fun ScaleHolder.scaleValue(value: Float): Float {
    val offsetBy = checkNotNull(
        node.config.props[ScaleActions.offsetBy] as (suspend (PackedFloats) -> PackedFloats)?
    )
    node.config.get(ScaleProperties.range)
    // x = 0 in the upper 32 bits, y = value in the lower 32 bits
    val packed = (0.0f.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xFFFFFFFFL)
    val result = offsetBy(PackedFloats(packed))
    // Only the lower 32 bits, the y component of the result, are returned.
    return Float.fromBits((result.packed and 0xFFFFFFFFL).toInt())
}
