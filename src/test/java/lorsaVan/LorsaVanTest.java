/*
 * Runs the whole program on scripted console input by swapping System.in and System.out, then
 * checks the printed text. The abracadabra tests parse the printed code table back into a map and
 * re-encode the word with it. They use that to check code lengths, that no code is a prefix of
 * another, the reported extremes and round-trip decoding. Other tests cover empty, single-symbol
 * and unterminated input.
 */
package lorsaVan;

import static org.junit.Assert.*;

import java.io.*;
import java.util.*;
import org.junit.Test;

public class LorsaVanTest {

    //runs the program on the given input and returns what it printed
    protected String run(String input){
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(buffer));
        LorsaVan.main(null);
        System.setOut(out);
        return buffer.toString();
    }

    //the codes printed for abracadabra, symbol to code
    protected Map<Character, String> codes(String output){
        Map<Character, String> codes = new HashMap<>();
        // Takes the text between the "tree: 5" line and the next line starting with S; each line
        // is a symbol, a space, then its code.
        for(String line : output.split("tree: 5\n")[1].split("\nS")[0].split("\n"))
            codes.put(line.charAt(0), line.substring(2));
        return codes;
    }

    protected String encode(Map<Character, String> codes){
        String bits = "";
        for(char c : "abracadabra".toCharArray())
            bits += codes.get(c);
        return bits;
    }

    @Test
    public void analysis(){
        assertTrue(run("ba a\nb\n\nquit\n").startsWith("Input analysis complete.\nb 2\na 2\n  1\nB"));
        assertTrue(run("ba a").endsWith(": \nbye\n"));
    }

    @Test
    public void report(){
        String output = run("abracadabra\n\nquit\n");
        Map<Character, String> codes = codes(output);
        String bits = encode(codes), longest = output.split("Longest encoding: ")[1].split("\n")[0];
        // a has weight 5 and a 1-bit code; b, r, c, d (weights 2, 2, 1, 1) cost 18 bits however
        // ties fall, so 23 in all.
        assertEquals(23, bits.length());
        for(String code : codes.values())
            for(String other : codes.values())
                assertTrue(code.length() <= longest.length() - 2 && (code == other || !other.startsWith(code)));
        assertEquals(codes.get(longest.charAt(0)), longest.substring(2));
        // Height counts nodes, so it is one more than the longest code's bit count.
        assertTrue(output.contains("height: " + (longest.length() - 1) + "\nUnique characters in the tree: 5\n"));
        assertTrue(output.contains("Shortest encoding: a " + codes.get('a') + "\n"));
    }

    @Test
    public void decoding(){
        Map<Character, String> codes = codes(run("abracadabra\n\nquit\n"));
        // d's code is at least three bits long here, so its first two bits stop on an inner node.
        String bits = encode(codes), part = bits + codes.get('d').substring(0, 2);
        //a trailing code that reaches no leaf adds nothing
        assertTrue(run("abracadabra\n\n" + bits + "\n" + part + "\nquit\n")
                .endsWith(bits + " = abracadabra\n" + part + " = abracadabra\nbye\n"));
        // Input that ends without quit still prints bye.
        assertTrue(run("abracadabra\n\n" + bits).endsWith(" = abracadabra\nbye\n"));
    }

    @Test
    public void oddInput(){
        String output = run("\n01\nquit\n");
        assertTrue(output.contains("height: 0\nUnique characters in the tree: 0\nS"));
        assertTrue(output.endsWith("\n01 = \nbye\n"));
        // A one-symbol tree decodes nothing.
        assertTrue(run("aaaa\n\n0\nquit\n").endsWith("\n0 = \nbye\n"));
    }
}
