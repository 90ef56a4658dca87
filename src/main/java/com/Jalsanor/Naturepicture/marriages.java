package com.Jalsanor.Naturepicture;

// The rule of one ad placement, read from a config string chakshuNN:
// maxShown,maxShownTotal,first,every,maxDice,pauseSeconds,unit,loadingMs
public class marriages {
    public long maxShown, maxShownTotal, first, every, maxDice, pauseSeconds, loadingMs;
    public String unit = "";

    public marriages(String chakshu) {
        String[] parts = chakshu.split(",");
        maxShown = number(parts, 0);
        maxShownTotal = number(parts, 1);
        first = number(parts, 2);
        every = number(parts, 3);
        maxDice = number(parts, 4);
        pauseSeconds = number(parts, 5);
        if (parts.length > 6)
            unit = parts[6].trim();
        loadingMs = number(parts, 7);
    }

    private static long number(String[] parts, int i) {
        return i < parts.length && !parts[i].trim().isEmpty() ? Long.parseLong(parts[i].trim()) : 0;
    }
}
