/*
 * Type of boolean values; two types are equal when their classes are.
 */
package AST;

public class BoolType extends Type implements Cloneable {
}
