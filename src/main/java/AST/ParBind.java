package AST;

public class ParBind extends ASTNode<ASTNode> implements Cloneable {
  public void init$Children() {
    // Slot 2 holds the scope built by getScope.
    children = new ASTNode[3];
  }
  public ParBind(String p0, Type p1, Expr p2) {
    setId(p0);
    setChild(p1, 0);
    setChild(p2, 1);
  }

  public void setId(String value) {
    tokenString_Id = value;
  }
  protected String tokenString_Id;

  public String getId() {
    return tokenString_Id != null ? tokenString_Id : "";
  }

  public Type getType() {
    return (Type) getChild(0);
  }

  public Expr getExpr() {
    return (Expr) getChild(1);
  }
  /** The def's scope, whose datum is the variable's name. */
  public ScopeDatum getScope() {
    if(getChild(2) == null)
      setChild(new ScopeDatum(getId() + position(), new VarDatum(getId()), null, null), 2);
    return (ScopeDatum) getChild(2);
  }
  /** The annotation, or the expression's type where the def has none (the parser gives it an ErrType). */
  public Type type() {
    return getType() instanceof ErrType ? getExpr().type() : getType();
  }
  public boolean wellTyped() {
    Type type = getExpr().type();
    // An ErrType expression fails even without an annotation, where type() would otherwise equal
    // it.
    return !type.equals(Type.errType) && type.equals(type());
  }
}
