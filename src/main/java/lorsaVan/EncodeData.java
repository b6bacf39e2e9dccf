/*
 * Holds one character together with its string of code digits.
 */
package lorsaVan;

public class EncodeData {

    protected String encode;
    protected Character symbol;

    public EncodeData(String encode, Character symbol){
        this.encode = encode;
        this.symbol = symbol;
    }
}
