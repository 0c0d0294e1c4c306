/*
 * Plain mutable holder whose untyped value other classes read and cast.
 */
package elrania

class ContentHolder {
    var value: Any? = null
}
