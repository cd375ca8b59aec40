/*
 * Scope that carries a datum as its one child: a ModDatum for module scopes, a VarDatum for def
 * scopes.
 */
package AST;

public class ScopeDatum extends Scope implements Cloneable {
  public void init$Children() {
    children = new ASTNode[1];
  }
  public ScopeDatum(String p0, Datum p1, Decls decls, Scope lex) {
    super(p0, decls, lex);
    setChild(p1, 0);
  }

  public Datum getDatum() {
    return (Datum) getChild(0);
  }
}
