// Stand-in for the JieLi device SDK: only the members this app calls. The JieLi protocol is not available: device operations report failure.
package com.jieli.jl_filebrowse.bean;

public class FileStruct {
    private final String name;

    public FileStruct(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
