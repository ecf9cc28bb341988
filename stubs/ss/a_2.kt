/* Stands for Koin's Scope, handed on to the real class. */
package ss

typealias a_2 = org.koin.core.scope.Scope
