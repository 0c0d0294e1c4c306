/*
 * Shared helpers: a Compose hook that holds a subscription flag and hands it to the screen holder,
 * reflection helpers that turn accessor names into property names and print object identities, and
 * a structural type-equality check. areTypesEqual and areClassifiersEqual call each other
 * recursively, and both run in the MainCta receiver, which supplies the type queries. decapitalize
 * finishes the name that propertyName derives.
 */
package subscription2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.presentation.appEvent.GetAppEventContext
import app.presentation.appEvent.SubscriptionResult
import events.OneTimeEvent
import screen.ScreenHolder
import screen.updateSubscriptionState
import subscription.SubscriptionState
import typesystem.DayEntry
import typesystem.MainCta
import typesystem.TypeRef
import java.lang.reflect.Method

@Composable
fun rememberSubscriptionState(screenHolder: ScreenHolder): MutableState<Boolean> {
    // Remembered across recompositions, the flag starts as false until updateSubscriptionState
    // writes to it.
    val isSubscribed = remember { mutableStateOf(false) }

    // Keyed on screenHolder, so the effect is cancelled and relaunched when a different holder is
    // passed in.
    LaunchedEffect(screenHolder) {
        screenHolder.updateSubscriptionState(isSubscribed)
    }
    return isSubscribed
}

fun Method.propertyName(): String? {
    // Prefixes are tried in the order get, set, is, add, and the first match wins; if none
    // matches, the result is null. Example: getUserName gives UserName, then userName.
    return (name.removeFirstIfMatchingOrNull("get") ?: name.removeFirstIfMatchingOrNull("set")
        ?: name.removeFirstIfMatchingOrNull("is") ?: name.removeFirstIfMatchingOrNull("add"))
        .decapitalize()
}

fun String.removeFirstIfMatchingOrNull(value: String): String? {
    return if (startsWith(value)) {
        substring(value.length)
    } else {
        null
    }
}

fun Any.identity(): String {
    // Anonymous classes have an empty simple name, so the full binary name is used instead.
    val name = if (this::class.java.isAnonymousClass) this::class.java.name else this::class.java.simpleName
    // The identity hash is printed in hex, zero-padded to seven digits, so 0x1a2b prints as
    // 0001a2b.
    return "$name@${String.format("%07x", System.identityHashCode(this))}"
}

fun MainCta.areTypesEqual(
    first: DayEntry,
    second: DayEntry
): Boolean {
    // Cheap shape checks run first, so the pairwise walk over arguments happens only for types
    // with matching structure.
    if (argumentCount(first) != argumentCount(second)) {
        return false
    }
    if (isMarkedNullable(first) != isMarkedNullable(second)) {
        return false
    }
    val firstAbbreviation = getAbbreviation(first)
    val secondAbbreviation = getAbbreviation(second)
    // Only whether an abbreviation is present is compared, not what it contains.
    if ((firstAbbreviation == null) != (secondAbbreviation == null)) {
        return false
    }

    if (!areEqualTypeConstructors(typeConstructor(first), typeConstructor(second))) {
        return false
    }

    // Fast path for when the receiver reports that the argument lists are identical.
    if (identicalArguments(first, second)) {
        return true
    }

    // Compare the arguments pairwise: star projections, variance and argument types
    repeat(argumentCount(first)) { index ->
        val firstArg = getArgument(first, index)
        val secondArg = getArgument(second, index)

        // A return inside repeat exits areTypesEqual because repeat is inline; two star
        // projections match without any check of variance or type.
        val firstIsStar = firstArg.isStarProjection()
        val secondIsStar = secondArg.isStarProjection()
        if (firstIsStar != secondIsStar) {
            return false
        }

        if (!firstIsStar) {
            val firstVariance = getVariance(firstArg)
            val secondVariance = getVariance(secondArg)

            if (firstVariance != secondVariance) {
                return false
            }

            val firstType = getType(firstArg)
            val secondType = getType(secondArg)
            // Argument types go through areClassifiersEqual, which calls back into areTypesEqual
            // for simple types.
            if (!areClassifiersEqual(firstType, secondType)) {
                return false
            }
        }
    }

    return true
}

fun MainCta.areClassifiersEqual(
    first: TypeRef,
    second: TypeRef
): Boolean {
    // Reference identity short-circuits before any unwrapping.
    if (first === second) {
        return true
    }

    val firstSimple = first.asSimpleType()
    val secondSimple = second.asSimpleType()
    if (firstSimple != null && secondSimple != null) {
        return areTypesEqual(firstSimple, secondSimple)
    }

    val firstFlexible = first.asFlexibleType()
    val secondFlexible = second.asFlexibleType()
    // Two flexible types match only if both their lower and upper bounds match; a simple type
    // paired with a flexible one falls through to false.
    if (firstFlexible != null && secondFlexible != null) {
        return areTypesEqual(firstFlexible.lowerBound(), secondFlexible.lowerBound()) && areTypesEqual(
            firstFlexible.upperBound(),
            secondFlexible.upperBound()
        )
    }

    return false
}

internal fun String?.decapitalize(): String? {
    if (this == null) return null
    // The empty string is returned as is, which keeps chars[0] below in range.
    if (isEmpty()) return this
    // If the first two letters are upper case, do not decapitalize the string
    if (length > 1 && this[1].isUpperCase() && this[0].isUpperCase()) return this
    val chars = toCharArray()
    // Only the first character changes: Name becomes name, and a single A becomes a.
    chars[0] = chars[0].lowercaseChar()
    return String(chars)
}
