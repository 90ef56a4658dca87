package com.Jalsanor.Naturepicture;

public class mauritania {
    public long giorgio, scrap, shubhashis, wrath, involving;
    public String baladhi, percentile, vaughn, mpegs;
    public String chakshu11, chakshu12, chakshu21, chakshu22, chakshu31, chakshu32, chakshu41, chakshu42;
}
