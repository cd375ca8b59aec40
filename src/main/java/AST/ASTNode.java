/*
 * Base of every tree node. Each node holds a parent link, a child array that the constructor sizes
 * through init$Children, and a start position packed by beaver's Symbol. setChild keeps parent
 * links in step with the array, and getChild passes the is$Final flag down to the child it
 * returns. fullCopy deep-copies a subtree through clone. Define_Scope_scope climbs parent by
 * parent until an overriding ancestor answers. All nodes share one ASTNode$State, because it is
 * held in a static field.
 */
package AST;

import beaver.Symbol;

public class ASTNode<T extends ASTNode> implements Cloneable {
  /**
   * Static, so state() returns this same object from every node.
   */
  private static final ASTNode$State state = new ASTNode$State();
  public final ASTNode$State state() {
    return state;
  }
  protected ASTNode parent;
  protected ASTNode[] children;
  protected boolean in$Circle = false;
  protected boolean is$Final = false;
  protected int start, end;
  public ASTNode() {
    super();
    // Runs before any subclass constructor body, so setChild there finds the array already sized;
    // classes that don't override init$Children keep children null and must not call setChild.
    init$Children();
  }
  public void init$Children() {
  }
  public void in$Circle(boolean b) {
    in$Circle = b;
  }
  public boolean is$Final() {
    return is$Final;
  }
  public void is$Final(boolean b) {
    is$Final = b;
  }
  public void setStart(int line, short column) {
    start = Symbol.makePosition(line, column);
  }
  public void setEnd(int line, short column) {
    end = Symbol.makePosition(line, column);
  }
  public ASTNode getParent() {
    return parent;
  }
  /**
   * Precondition: children is non-null and i lies within its length, or this throws; the parent
   * link is what lets Define_Scope_scope climb from the child.
   */
  public void setChild(ASTNode node, int i) {
    children[i] = node;
    if(node != null)
      node.parent = this;
  }
  @SuppressWarnings("unchecked")
  public T getChild(int i) {
    // The flag flows downward only through getChild: Program sets it true, so nodes reached from
    // there by getChild become final, while getChildNoTransform leaves it untouched.
    ASTNode node = getChildNoTransform(i);
    if(node != null)
      node.is$Final(is$Final);
    return (T) node;
  }
  @SuppressWarnings("unchecked")
  public T getChildNoTransform(int i) {
    return (T) children[i];
  }
  @SuppressWarnings({"unchecked", "cast"})
  public ASTNode<T> fullCopy() {
    try {
      ASTNode<T> node = (ASTNode<T>) clone();
      // clone is shallow, so the copy would share its parent and child array; clearing parent
      // detaches it, and a fresh array keeps the original's children from being reparented.
      node.parent = null;
      if(children != null) {
        node.children = new ASTNode[children.length];
        for(int i = 0; i < children.length; ++i)
          if(children[i] != null)
            node.setChild(children[i].fullCopy(), i);
      }
      return node;
    } catch (CloneNotSupportedException e) {
      throw new Error("Error: clone not supported for " + getClass().getName());
    }
  }
  public void flushCache() {
  }
  public void flushCollectionCache() {
  }
  public ASTNode rewriteTo() {
    return this;
  }
  /** The scope that child stands in: by default what the parent says of this node. */
  public Scope Define_Scope_scope(ASTNode caller, ASTNode child) {
    // The node passes itself as caller, so each step up names the child it came from, until
    // Program or ModuleDecl answers with its own scope.
    return getParent().Define_Scope_scope(this, caller);
  }
  /** Where the node starts, to tell apart scopes of the same name. */
  protected String position() {
    return "@" + Symbol.getLine(start) + ":" + Symbol.getColumn(start);
  }
}
