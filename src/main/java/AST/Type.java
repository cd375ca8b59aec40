package AST;

public abstract class Type extends ASTNode<ASTNode> implements Cloneable {
  /**
   * Shared instances; because equals compares by class, any other instance of these classes equals
   * them too.
   */
  public static final Type errType = new ErrType();
  public static final Type intType = new IntType();
  public static final Type boolType = new BoolType();
  /** Types of the same kind are equal, so that Expr.type()'s fixpoint settles. */
  public boolean equals(Object o) {
    return o != null && o.getClass() == getClass();
  }
  public int hashCode() {
    return getClass().hashCode();
  }
}
