/*
 * Holds fixed integer state values in a companion and compares a tag with a key by plain equality.
 */
package app.core.state

abstract class StateFlags {
    companion object {
        private val stateOne = 1
        private val stateTwo = 2
        private val stateThree = 3

        fun getStateOne()  = stateOne
        fun getStateTwo()  = stateTwo

        fun isSameState(tag: Int, key: Int): Boolean {
            return tag == key
        }
    }
}
