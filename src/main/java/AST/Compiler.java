package AST;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

/** Parses the LM file named by its one argument, resolves its names with a trace and says whether it is well-typed. */
public class Compiler {
  public static void main(String[] args) {
    if(args.length != 1) {
      System.err.println("usage: Compiler FILE.lm");
      System.exit(1);
    }
    Program program;
    try(Reader in = new FileReader(args[0])) {
      program = parse(in);
    } catch(IOException | beaver.Parser.Exception | Error e) {
      System.err.println(e.getMessage());
      System.exit(1);
      // Not reached after exit; it lets the compiler see that program is assigned below.
      return;
    }
    System.out.println(program.wellTyped() ? "The program is well-typed." : "The program is not well-typed.");
  }
  public static Program parse(Reader in) throws IOException, beaver.Parser.Exception {
    return (Program) new LMParser().parse(new LMScanner(in));
  }
}
