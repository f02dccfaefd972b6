// Stand-in for the B4A runtime, written from this project's calls: B4A's Map, which keeps the
// order in which keys were put.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class Map {
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<Object, Object>();

    public void Initialize() {
        map.clear();
    }

    public void Put(Object key, Object value) {
        map.put(key, value);
    }

    public Object Get(Object key) {
        return map.get(key);
    }

    public Object GetKeyAt(int index) {
        return new ArrayList<Object>(map.keySet()).get(index);
    }

    public int getSize() {
        return map.size();
    }
}
