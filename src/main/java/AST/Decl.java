package AST;

import java.util.ArrayList;

public abstract class Decl extends ASTNode<ASTNode> implements Cloneable {
  /** The scope the declaration stands in. */
  public Scope scope() {
    // ModuleDecl and Program ignore both arguments, so null is passed as child.
    return getParent().Define_Scope_scope(this, null);
  }
  /** Adds the edges labelled label that this declaration gives the scope it stands in. */
  public void edges(String label, ArrayList<Scope> result) {
  }
  public abstract boolean wellTyped();
}
