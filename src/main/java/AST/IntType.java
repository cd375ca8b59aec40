/*
 * Type of integer values; two types are equal when their classes are.
 */
package AST;

public class IntType extends Type implements Cloneable {
}
