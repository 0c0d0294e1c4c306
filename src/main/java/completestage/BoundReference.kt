package completestage

/**
 * A method reference bound to its [receiver], in the form the click handlers of this screen were
 * written out: the arity, the receiver, the owner, the method's name and signature, and flags.
 */
abstract class BoundReference(
    val arity: Int,
    val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
)
