/*
 * Non-empty declaration list: a head Decl and the rest of the list. Edge requests and type checks
 * run over the head first, then the tail.
 */
package AST;

import java.util.ArrayList;

public class DeclsCons extends Decls implements Cloneable {
  public void init$Children() {
    children = new ASTNode[2];
  }
  public DeclsCons(Decl p0, Decls p1) {
    setChild(p0, 0);
    setChild(p1, 1);
  }

  public Decl getDecl() {
    return (Decl) getChild(0);
  }

  public Decls getDecls() {
    return (Decls) getChild(1);
  }
  public void edges(String label, ArrayList<Scope> result) {
    // Edges are added in list order, so the head declaration's scopes come first in result.
    getDecl().edges(label, result);
    getDecls().edges(label, result);
  }
  /** Checks every declaration, so that each one's trace is printed. */
  public boolean wellTyped() {
    return getDecl().wellTyped() & getDecls().wellTyped();
  }
}
