/*
 * Root node: it holds the top-level declarations, marks itself final, and owns the global scope,
 * built lazily as child 1 with no LEX edge. Every scope lookup that reaches the root gets this
 * scope.
 */
package AST;

public class Program extends ASTNode<ASTNode> implements Cloneable {
  public void init$Children() {
    children = new ASTNode[2];
  }
  public Program(Decls p0) {
    setChild(p0, 0);
    is$Final(true);
  }

  public Decls getDecls() {
    return (Decls) getChild(0);
  }
  /** The global scope, with no datum. */
  public Scope getScope() {
    if(getChild(1) == null)
      setChild(new Scope("global", getDecls(), null) {}, 1);
    return (Scope) getChild(1);
  }
  public Scope Define_Scope_scope(ASTNode caller, ASTNode child) {
    return getScope();
  }
  public boolean wellTyped() {
    return getDecls().wellTyped();
  }
}
