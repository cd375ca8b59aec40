/*
 * Type of ill-typed expressions, and the annotation of a def written without one.
 */
package AST;

public class ErrType extends Type implements Cloneable {
}
