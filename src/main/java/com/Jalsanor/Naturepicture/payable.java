/*
 * Holds a public long paired with a public mauritania object.
 */
package com.Jalsanor.Naturepicture;

public class payable {
    public long dinapati;
    public mauritania waited;
}
