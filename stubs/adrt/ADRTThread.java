/*
 * Stand-in for the IDE's debugger runtime (package adrt): one method run of a debug copy, whose
 * steps it prints to standard output.
 */
package adrt;

import java.util.HashMap;
import java.util.Map;

public class ADRTThread {

    private final String file;
    private final Map<Integer, String> names = new HashMap<Integer, String>();

    ADRTThread(String file) {
        this.file = file;
        System.out.println("adrt: enter " + file);
    }

    public void onStatementStart(int line) {
        System.out.println("adrt: " + file + ":" + line);
    }

    public void onThisAvailable(Object self) {
        System.out.println("adrt:   this = " + self);
    }

    public void onIntVariableDeclare(String name, int slot) {
        names.put(slot, name);
    }

    public void onFloatVariableDeclare(String name, int slot) {
        names.put(slot, name);
    }

    public void onObjectVariableDeclare(String name, int slot) {
        names.put(slot, name);
    }

    public void onVariableWrite(int slot, Object value) {
        System.out.println("adrt:   " + names.get(slot) + " = " + value);
    }

    public void onMethodExit() {
        System.out.println("adrt: exit " + file);
    }
}
