/*
 * Abstract expression node with two cached attributes. type() is a fixed point: it starts from an
 * error type and recomputes type_compute() until the value stops changing, sharing the loop
 * bookkeeping (IN_CIRCLE, CHANGE, CIRCLE_INDEX) through the tree-wide state object. scope() is
 * inherited: the parent computes it on this node's behalf. Each cache is kept only when the node
 * is final and no boundary was crossed during evaluation; clone and flushCache reset them.
 */
package AST;

public abstract class Expr extends ASTNode<ASTNode> implements Cloneable {
  public Expr clone() throws CloneNotSupportedException {
    Expr node = (Expr) super.clone();
    node.type_visited = -1;
    node.type_computed = false;
    node.type_initialized = false;
    node.type_value = null;
    node.scope_visited = -1;
    node.scope_computed = false;
    node.scope_value = null;
    node.in$Circle(false);
    node.is$Final(false);
    return node;
  }
  public void prettyPrint(StringBuilder sb, int i) {
    // do nothing
  }
  public void init$Children() {
  }
  protected int numChildren() {
    return 0;
  }
  public boolean mayHaveRewrite() {
    return false;
  }
  public void flushCache() {
    super.flushCache();
    type_visited = -1;
    type_computed = false;
    type_initialized = false;
    type_value = null;
    scope_visited = -1;
    scope_computed = false;
    scope_value = null;
  }
  public void flushCollectionCache() {
    super.flushCollectionCache();
  }
  public ASTNode rewriteTo() {
    return super.rewriteTo();
  }
  protected int type_visited = -1;
  protected boolean type_computed = false;
  protected boolean type_initialized = false;
  protected Type type_value;
/** @apilevel internal */
public Type type() {
  if(type_computed)
    return type_value;
  ASTNode$State state = state();
  if(!type_initialized) {
    type_initialized = true;
    // Seed value for the iteration, set once per evaluation; a type_compute that returns an
    // unequal type makes the first pass report a change.
    type_value = new ErrType();
  }
  // Outermost call: this node drives the loop, repeating while any attribute evaluated inside the
  // cycle set the shared CHANGE flag.
  if(!state.IN_CIRCLE) {
    state.IN_CIRCLE = true;
    int num = state.boundariesCrossed;
    boolean isFinal = this.is$Final();
    do {
      type_visited = state.CIRCLE_INDEX;
      state.CHANGE = false;
      Type new_type_value = type_compute();
      if(new_type_value == null && type_value != null) state.CHANGE = true;
      else if(new_type_value != null && !new_type_value.equals(type_value)) state.CHANGE = true;
      type_value = new_type_value;
      state.CIRCLE_INDEX++;
    } while(state.CHANGE);
    // If the value may be cached, one extra LAST_CYCLE pass lets the other cycle members mark
    // themselves computed. Otherwise a RESET_CYCLE pass clears them, so the next call starts over
    // from the seed.
    if(isFinal && num == state().boundariesCrossed) {
      type_computed = true;
      state.LAST_CYCLE = true;
      type_compute();
      state.LAST_CYCLE = false;
    } else {
      state.RESET_CYCLE = true;
      type_compute();
      state.RESET_CYCLE = false;
      type_computed = false;
      type_initialized = false;
    }
    state.IN_CIRCLE = false;
    return type_value;
  }
  // Nested call inside a running cycle: evaluate at most once per iteration index, and report
  // changes through CHANGE instead of looping here.
  if(type_visited != state.CIRCLE_INDEX) {
    type_visited = state.CIRCLE_INDEX;
    if(state.LAST_CYCLE) {
      type_computed = true;
      Type new_type_value = type_compute();
      return new_type_value;
    }
    if(state.RESET_CYCLE) {
      type_computed = false;
      type_initialized = false;
      type_visited = -1;
      return type_value;
    }
    Type new_type_value = type_compute();
    if(new_type_value == null && type_value != null) state.CHANGE = true;
    else if(new_type_value != null && !new_type_value.equals(type_value)) state.CHANGE = true;
    type_value = new_type_value;
    return type_value;
  }
  // Already evaluated in this iteration, so return the current approximation; this is what lets a
  // cycle through this attribute end.
  return type_value;
}
/** @apilevel internal */
protected Type type_compute() {return Type.errType;}
  protected int scope_visited = -1;
  protected boolean scope_computed = false;
  protected Scope scope_value;
/** @apilevel internal */
public Scope scope() {
  if(scope_computed)
    return scope_value;
  ASTNode$State state = state();
  // Reentering scope() at the same boundary count means the value depends on itself, so it throws
  // instead of recursing forever.
  if(scope_visited == state().boundariesCrossed)
    throw new RuntimeException("Circular definition of attr: scope in class: org.jastadd.ast.AST.InhDecl");
  scope_visited = state().boundariesCrossed;
  int num = state.boundariesCrossed;
  boolean isFinal = this.is$Final();
  // The parent answers on behalf of this child, which it passes as the first argument.
  scope_value = getParent().Define_Scope_scope(this, null);
  if(isFinal && num == state().boundariesCrossed) scope_computed = true;
    // Runs whether or not the value was cached, releasing the reentry guard for later calls.
    scope_visited = -1;
  return scope_value;
}
}
