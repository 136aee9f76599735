package lib.tjd.tjd_data_lib.cfg;

/**
 * User body values the step parser needs to work out distance and calories.
 */
public class BtUserCfg {

    private int height = 170;
    private int weight = 60;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "BtUserCfg{" +
                "height=" + height +
                ", weight=" + weight +
                '}';
    }
}
