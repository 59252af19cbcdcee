/*
 * Describes a link by its float rectangle, optional URI, target page and top position.
 */
package io.github.brirovio.pdfcraft.core

data class LinkInfo(
    var rect: List<Float>,
    var uri: String?,
    @get:JvmName("getPage_0hXNFcg") var page: UInt?,
    var top: Float?
) {
    companion object
}
