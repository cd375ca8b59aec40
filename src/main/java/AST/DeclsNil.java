/*
 * End of a declaration list: it inherits from Decls, so it adds no edges and is well-typed.
 */
package AST;

public class DeclsNil extends Decls implements Cloneable {
}
