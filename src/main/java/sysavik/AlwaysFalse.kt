/*
 * A stateless singleton function object, and invoking it returns false every time.
 */
package sysavik

object AlwaysFalse : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
