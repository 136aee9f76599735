// Stand-in for the JieLi device SDK: only the members this app calls. The JieLi protocol is not available: device operations report failure.
package com.jieli.jl_fatfs.model;

public class FatFile {
    private final String name;

    public FatFile(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
