package AST;

import java.util.ArrayList;

public abstract class Decls extends ASTNode<ASTNode> implements Cloneable {
  /** Adds the edges labelled label that these declarations give the scope they stand in. */
  public void edges(String label, ArrayList<Scope> result) {
  }
  /**
   * An empty list has no declaration that can fail, so it is well-typed.
   */
  public boolean wellTyped() {
    return true;
  }
}
