/*
 * Gathers unrelated helpers in one class. An I_2 implementation returns one of three supplier
 * values chosen by kind. Its companion holds a lenient "%s" formatter, serializer lookup for
 * collection, map, pair, triple and array classes built from element serializers, and bundle and
 * text adapters. It also has two recursive walks over a linked chain of nodes that notify or start
 * them. The serializer helpers feed one another: serializersForTypes resolves type-argument
 * serializers, and serializerForClass combines them for a class.
 */
package app.promocodes

import android.os.BaseBundle
import app.promo2.InteropUtils
import app.session.AppSupport
import app.settings.RowArrangement
import com.google.android.gms.internal.measurement.E4_2
import com.google.android.gms.internal.measurement.F4_2
import com.google.android.gms.internal.measurement.H5_2
import com.google.android.gms.internal.measurement.I5_2
import com.google.android.gms.internal.measurement.r5_2
import com.google.android.gms.internal.measurement.u5_2
import com.google.android.gms.measurement.internal.I_2
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.c_2
import ui.layout2.G_2
import tj.p_2
import xj.A0_2
import xj.K_2
import xj.L0_2
import xj.M_2
import xj.W_2
import xj.Y_2
import xj.d0_2
import xj.e_2
import xj.q0_2
import xj.t0_2
import xj.z0_2

/**
 * The kind is fixed at construction and is read only by c(); the companion helpers ignore it.
 */
class PromoCodeUtils(val kind: Int) : I_2 {

    // The kind picks which measurement flag supplier is read.
    override fun c(): Any? {
        // Only 7 and 8 have their own branch, and every other kind, including negative ones, reads
        // the I5_2 supplier. Each cast fails at runtime if the held object has another type.
        return when (kind) {
            7 -> (r5_2.i.get() as u5_2).a()
            8 -> (F4_2.i.get() as E4_2).A()
            else -> (I5_2.i.get() as H5_2).d()
        }
    }

    public companion object {
        /**
         * Passes rect and two horizontal values to e0.d_2.a. Normally these are left and left +
         * thickness, and with rtl they are mirrored against width. For example, width 100, left 10
         * and thickness 2 give 10 and 12, or 88 and 90 with rtl. With no layout, rect starts from
         * e0.d_2.e.
         */
        fun computeInsetBounds(density: G_2, offset: Int, transformed: H0.V_2, layout: B0.y_2?, rtl: Boolean, width: Int): e0.d_2 {
            val rect: e0.d_2 = if (layout != null) layout.c(transformed.b.b(offset)) else e0.d_2.e
            val thickness: Int = density.M0(I.p0_2.b)
            val left: Float = rect.a
            return e0.d_2.a(rect, if (rtl) width - left - thickness else left, if (rtl) width - left else thickness + left, 0.0f, 10)
        }
        fun Li.c_2.toTextRange(index: Int): Oi.b_2 = Oi.b_2.e(a(index), c(index))
        fun Li.c_2.toTextPosition(index: Int): Oi.f_2 = Oi.f_2.n(b(index))
        fun S1.g_2.getBundleStringOrNull(key: String): String? = a()?.getString(key)
        /**
         * Does the same lookup as getBundleStringOrNull, but a missing bundle or a null string
         * throws IllegalArgumentException instead of returning null.
         */
        fun S1.g_2.requireBundleString(key: String): String {
            val bundle: BaseBundle? = a()
            val string: String? = bundle?.getString(key)
            return string ?: throw IllegalArgumentException("Required value was null.")
        }
        fun <T> wrapArray(array: Array<T>): kotlin.jvm.internal.b_2<T> = kotlin.jvm.internal.b_2(array)

        // Replaces each "%s" in the template with the next argument; arguments left over are appended in brackets.
        fun lenientFormat(template: String?, vararg args: Any?): String {
            // A null template becomes the text "null" instead of failing.
            val text: String = template.toString()
            var count: Int
            val values: Array<Any?> = args as Array<Any?>
            var index: Int = 0
            while(true) {
                count = values.size
                if (index >= count) break
                val value: Any? = values[index]
                // A null argument becomes "null". A toString that throws is logged and replaced by
                // a marker built from the class name, identity hash and exception class, so one
                // bad argument does not abort the formatting.
                values[index] = if (value == null) "null" else try {
                    value.toString()
                } catch (e: Exception) {
                    val description: String = value.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(value))
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for $description", e)
                    RowArrangement.builderOf("<", description, " threw ").append(e.javaClass.name).append(">").toString()
                }
                index++
            }
            val length: Int = text.length
            // The capacity allows about 16 characters per argument on top of the template length.
            val builder: StringBuilder = StringBuilder(values.size * 16 + length)
            var start: Int = 0
            var argIndex: Int = 0
            // Each pass copies the template up to the next "%s" and then the next argument. The
            // loop stops when the arguments run out or no placeholder remains, so extra
            // placeholders stay literal.
            while (true) {
                if (argIndex >= values.size) break
                val indexOf: Int = text.indexOf("%s", start)
                if (indexOf == -1) {
                    break
                }
                builder.append(text, start, indexOf)
                builder.append(values[argIndex])
                start = indexOf + 2
                argIndex++
            }
            builder.append(text, start, text.length)
            // Unused arguments are appended in brackets. For example, lenientFormat("a %s", 1, 2,
            // 3) fills one placeholder, then adds " [2, 3]", giving "a 1 [2, 3]".
            if (argIndex < count) {
                builder.append(" [")
                builder.append(values[argIndex])
                val next: Int = argIndex + 1
                if (next < count) {
                    var rest: Int = next
                    while(true) {
                        builder.append(", ")
                        builder.append(values[rest])
                        rest++
                        if (rest >= values.size) break
                    }
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * Matches the class exactly and takes element serializers from list in type-argument
         * order: one for collections, sets and arrays; two for maps, entries and pairs; three for
         * triples. A list shorter than the matched class needs throws IndexOutOfBoundsException.
         */
        fun serializerForClass(kClass: KClass<*>, list: ArrayList<KSerializer<*>>, elementClass: () -> KClass<*>): KSerializer<*>? {
            val serializer: KSerializer<*>? = if (kClass.equals(Collection::class) || kClass.equals(List::class) || kClass.equals(List::class) || kClass.equals(
                    ArrayList::class
                )) {
                e_2(list[0])
            } else if (kClass.equals(HashSet::class)) {
                M_2(list[0])
            } else if (kClass.equals(Set::class) || kClass.equals(Set::class) || kClass.equals(
                    LinkedHashSet::class
                )) {
                Y_2(list[0])
            } else if (kClass.equals(HashMap::class)) {
                val serializer1 = list[0]
                val serializer2 = list[1]
                K_2(serializer1, serializer2)
            } else if (kClass.equals(Map::class) || kClass.equals(Map::class) || kClass.equals(
                    LinkedHashMap::class
                )) {
                val serializer1 = list[0]
                val serializer2 = list[1]
                W_2(serializer1, serializer2)
            } else if (kClass.equals(Map.Entry::class)) {
                val serializer1 = list[0]
                val serializer2 = list[1]
                d0_2(serializer1, serializer2)
            } else if (kClass.equals(Pair::class)) {
                val serializer1 = list[0]
                val serializer2 = list[1]
                q0_2(serializer1, serializer2)
            } else if (kClass.equals(Triple::class)) {
                val serializer1 = list[0]
                val serializer2 = list[1]
                val serializer3 = list[2]
                L0_2(serializer1, serializer2, serializer3)
            } else if (InteropUtils.toJavaClass(kClass).isArray) {
                val elementKClass = elementClass() as KClass<Any>
                val serializer1 = list[0]
                A0_2(elementKClass, serializer1)
            } else {
                null
            }
            // Unmatched classes fall back to constructSerializer, which receives every serializer
            // in list.
            return serializer ?: ComparisonUtils.constructSerializer(kClass, *list.toTypedArray())
        }

        /**
         * Unlike serializersForTypes, this never yields null: when the module lookup returns null,
         * the t0_2 fallback is used instead.
         */
        fun serializerForType(module: c_2, type: KType): KSerializer<Any?> {
            return p_2.a(module, type, true) ?: t0_2.d(t0_2.c(type))
        }

        /**
         * Tries constructSerializer first, then the z0_2.a lookup by class, and returns null when
         * neither has an entry.
         */
        fun serializerOrDefault(kClass: KClass<*>): KSerializer<*>? = ComparisonUtils.constructSerializer(kClass) ?: z0_2.a[kClass]

        /**
         * Resolves one serializer per type argument, in order. With failOnMissing false, any
         * unresolved type makes the whole call return null. With true, each type goes through
         * serializerForType, so the list is always complete.
         */
        fun serializersForTypes(module: c_2, typeArguments: List<KType>, failOnMissing: Boolean): ArrayList<KSerializer<*>>? {
            val list: ArrayList<KSerializer<*>> = ArrayList<KSerializer<*>>(Nh.p_2.u(typeArguments, 10))
            return if (!failOnMissing) {
                for (type in typeArguments) {
                    val serializer: KSerializer<*> = p_2.a(module, type, false) ?: return null
                    list.add(serializer)
                }
                list
            } else {
                for (type in typeArguments) {
                    list.add(serializerForType(module, type))
                }
                list
            }
        }

        /**
         * Follows the e links from node. A U2.c_2 node gets l(target), and a P2.a_2 node has its x
         * sub-chain walked recursively before the walk moves on. A node of both types runs l
         * first. Recursion depth grows with nesting.
         */
        fun notifyNodeListeners(target: w2.e_2, node: N.p_2?) {
            var current: N.p_2? = node
            while (current != null) {
                if (current is U2.c_2) {
                    current.l(target)
                }
                if (current is P2.a_2) {
                    notifyNodeListeners(target, current.x)
                }
                current = current.e as N.p_2?
            }
        }

        /**
         * Walks the same chain, but a P2.a_2 starts its x sub-chain before itself, so nested nodes
         * start first. A P2.b_2 starts directly, other nodes are skipped, and a node matching both
         * types starts only once through the first branch.
         */
        fun startNodes(node: N.p_2?) {
            var current: N.p_2? = node
            while (current != null) {
                if (current is P2.a_2) {
                    startNodes(current.x)
                    current.start()
                } else if (current is P2.b_2) {
                    current.start()
                }
                current = current.e as N.p_2?
            }
        }

    }
}
