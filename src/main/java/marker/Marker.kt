/*
 * There is no equals override, so two Markers with the same name stay unequal.
 */
package marker

/** A named sentinel object, compared by identity; prints as its name. */
class Marker(val name: String) {
    override fun toString(): String = name
}
