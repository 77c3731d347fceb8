// Stand-in for a kotlin-reflect internal (its member deserializer) that only FaceActionFunction's second kind reads; nothing in the app builds one.
package members

import protos.MemberProto

interface MemberReader {
    val context: Context

    fun containerOf(owner: Any?): Any?

    interface Context {
        val owner: Any?
        val components: Components
    }

    interface Components {
        val loader: Loader
    }

    interface Loader {
        fun loadPrimary(container: Any, member: MemberProto): Iterable<Any?>

        fun loadAlternate(container: Any, member: MemberProto): Iterable<Any?>
    }
}
