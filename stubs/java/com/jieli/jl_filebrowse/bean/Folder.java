// Stand-in for the JieLi device SDK: only the members this app calls. The JieLi protocol is not available: device operations report failure.
package com.jieli.jl_filebrowse.bean;

import java.util.ArrayList;
import java.util.List;

public class Folder {
    private final String name;
    private final List<FileStruct> children = new ArrayList<>();

    public Folder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isFolder() {
        return true;
    }

    public List<FileStruct> getChildFileStructs() {
        return children;
    }
}
