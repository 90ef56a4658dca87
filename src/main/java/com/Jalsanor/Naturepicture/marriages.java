package com.Jalsanor.Naturepicture;

// The rule of one ad placement, read from a config string chakshuNN:
// traveler,mahendra,puru,inverted,rama,prefer,satyapriya,symposium
public class marriages {
    public long traveler, mahendra, puru, inverted, rama, prefer, symposium;
    public String satyapriya = "";

    public marriages(String chakshu) {
        String[] parts = chakshu.split(",");
        traveler = number(parts, 0);
        mahendra = number(parts, 1);
        puru = number(parts, 2);
        inverted = number(parts, 3);
        rama = number(parts, 4);
        prefer = number(parts, 5);
        if (parts.length > 6)
            satyapriya = parts[6].trim();
        symposium = number(parts, 7);
    }

    private static long number(String[] parts, int i) {
        return i < parts.length && !parts[i].trim().isEmpty() ? Long.parseLong(parts[i].trim()) : 0;
    }
}
