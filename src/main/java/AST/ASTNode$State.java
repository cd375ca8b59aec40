package AST;

/** The evaluation state that all nodes share, so that circular attributes span nodes. */
public class ASTNode$State {
  /**
   * One instance is shared by every node, through ASTNode's static state field.
   */
  public boolean IN_CIRCLE = false;
  public int CIRCLE_INDEX = 1;
  public boolean CHANGE = false;
  public boolean LAST_CYCLE = false;
  public boolean RESET_CYCLE = false;
  public int boundariesCrossed = 0;
}
