/*
 * A contract for a factory of type-system helpers. It exposes a symbol table and a type
 * substitutor, and creates subtype checks, type checkers, mappers, builders, normalizers and
 * resolvers, each built from the callback or start state it is given.
 */
package locking

import kotlin.reflect.jvm.internal.impl.types.h_2

interface TypeSystemContext {
    val symbolTable : ContextTypes.SymbolTable
    val typeSubstitutor : ContextTypes.TypeSubstitutor

    fun createSubtypeCheck(call : Function1<*, *>): ContextTypes.SubtypeCheck
    fun createTypeResolver(start : ResolverStart, initialState: h_2.c, checker: ResolverCheck): TypeResolver
    fun createTypeChecker(resolved : Function1<*, *>): ContextTypes.TypeChecker
    fun createTypeMapper(onMapped : Function0<*>): ContextTypes.TypeMapper
    fun createTypeBuilder(onMapped : Function0<*>): TypeBuilder
    fun createTypeNormalizer(onMapped : Function0<*>): ContextTypes.TypeNormalizer
}
