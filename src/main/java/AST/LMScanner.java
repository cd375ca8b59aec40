/*
 * Hand-written scanner for the beaver parser. It keeps one character of lookahead with its line
 * and column. It groups input into integer literals, identifiers or keywords, single-character
 * punctuation and EOF, each with the place where it starts.
 */
package AST;

import AST.LMParser.Terminals;
import beaver.Symbol;
import java.io.IOException;
import java.io.Reader;

public class LMScanner extends beaver.Scanner {
  private final Reader in;
  /** The next character, and its line and column. */
  private int next, line = 1, column = 0;
  public LMScanner(Reader in) throws IOException {
    this.in = in;
    read();
  }
  private void read() throws IOException {
    if(next == '\n') {
      line++;
      column = 0;
    }
    next = in.read();
    column++;
  }
  public Symbol nextToken() throws IOException, Exception {
    while(Character.isWhitespace(next))
      read();
    // The place is taken before the token is consumed, so the Symbol carries its first character's
    // position.
    int l = line, c = column;
    StringBuilder text = new StringBuilder();
    if(Character.isDigit(next)) {
      do { text.append((char) next); read(); } while(Character.isDigit(next));
      return new Symbol(Terminals.INTEGER, l, c, text.length(), text.toString());
    }
    if(Character.isLetter(next)) {
      do { text.append((char) next); read(); } while(Character.isLetterOrDigit(next));
      short id = switch(text.toString()) {
        case "module" -> Terminals.MODULE;
        case "import" -> Terminals.IMPORT;
        case "def" -> Terminals.DEF;
        case "true" -> Terminals.TRUE;
        case "false" -> Terminals.FALSE;
        case "int" -> Terminals.INTTY;
        case "bool" -> Terminals.BOOLTY;
        default -> Terminals.IDENTIFIER;
      };
      return new Symbol(id, l, c, text.length(), text.toString());
    }
    // A Reader returns -1 at end of input, which becomes EOF.
    short id = switch(next) {
      case -1 -> Terminals.EOF;
      case '{' -> Terminals.LBRACE;
      case '}' -> Terminals.RBRACE;
      case ':' -> Terminals.COLON;
      case '=' -> Terminals.ASSIGN;
      case '+' -> Terminals.PLUS;
      default -> throw new Exception(l, c, "unexpected character '" + (char) next + "'");
    };
    read();
    return new Symbol(id, l, c, 1);
  }
}
