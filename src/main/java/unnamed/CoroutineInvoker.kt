/*
 * Emits the data source on invoke. Variant 0, the secondary constructor's default, wraps it in a
 * DataSourceWrapper first, and other variants emit it bare.
 */
package unnamed

class CoroutineInvoker(
    val action: ValueEmitter,
    val dataSource: DataSource,
    val variant: Int,
) {
    constructor(dataSource: DataSource, action: ValueEmitter) : this(action, dataSource, 0)

    suspend operator fun invoke() {
        if (variant == 0) {
            action.emit(DataSourceWrapper(dataSource))
        } else {
            action.emit(dataSource)
        }
    }
}
