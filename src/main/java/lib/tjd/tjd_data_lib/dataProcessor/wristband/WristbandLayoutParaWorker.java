/*
 * Singleton that converts the time layout (time position, the contents above and below the time,
 * and colour) between raw frames and WristbandLayoutPara. The parser reads four codes from indexes
 * 4 to 7 and turns each into an enum with the int overloads. The packer turns the enums back into
 * codes with the enum overloads and appends two fixed bytes. Both directions map null or unknown
 * input to code 0 and its enum, so an unrecognised code read from the band comes back as 0 when
 * packed.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import lib.tjd.tjd_data_lib.data.wristband.dialOrWallpaper.WristbandLayoutPara;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandLayoutColorEnum;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandLayoutContentEnum;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandLayoutPositionEnum;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

class WristbandLayoutParaWorker implements BaseWristbandParser<WristbandLayoutPara>, BaseWristbandPacker<WristbandLayoutPara>
{
    private static WristbandLayoutParaWorker INSTANCE = new WristbandLayoutParaWorker();

    private WristbandLayoutParaWorker()
    {
    }

    public static WristbandLayoutParaWorker getInstance()
    {
        return INSTANCE;
    }

    @Override
    public WristbandLayoutPara parserReadData(byte[] rawData)
    {
        WristbandLayoutPara wristbandLayoutPara=new WristbandLayoutPara();

        // The frame must hold at least eight bytes.
        int position=BtUtil.byte2IntLR(rawData[4]);
        wristbandLayoutPara.setTimePosition(getPosition(position));

        int topContent=BtUtil.byte2IntLR(rawData[5]);
        wristbandLayoutPara.setTimeTopContent(getContent(topContent));

        int bottomContent=BtUtil.byte2IntLR(rawData[6]);
        wristbandLayoutPara.setTimeBottomContent(getContent(bottomContent));

        int color=BtUtil.byte2IntLR(rawData[7]);
        wristbandLayoutPara.setColor(getColor(color));

        return wristbandLayoutPara;
    }

    @Override
    public byte[] packWriteData(WristbandLayoutPara wristbandLayoutPara)
    {
        // Payload layout: position, top content, bottom content and colour, then the constants 0
        // and 1 at indexes 4 and 5.
        byte[] writeData=new byte[6];
        writeData[0]=(byte)getPosition(wristbandLayoutPara.getTimePosition());
        writeData[1]=(byte)getContent(wristbandLayoutPara.getTimeTopContent());
        writeData[2]=(byte)getContent(wristbandLayoutPara.getTimeBottomContent());
        writeData[3]=(byte)getColor(wristbandLayoutPara.getColor());
        writeData[4]=0;
        writeData[5]=1;
        return writeData;
    }

    /**
     * TOP is 0 and BOTTOM is 1; null and any other constant also give 0, the same code as TOP.
     */
    int getPosition(WristbandLayoutPositionEnum position)
    {
        if (position == null)
        {
            return 0;
        }
        switch (position)
        {
            case TOP:
                return 0;
            case BOTTOM:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Inverse of the overload above; any code other than 1, such as 5, reads as TOP.
     */
    WristbandLayoutPositionEnum getPosition(int position)
    {
        switch (position)
        {
            case 0:
                return WristbandLayoutPositionEnum.TOP;
            case 1:
                return WristbandLayoutPositionEnum.BOTTOM;
            default:
                return WristbandLayoutPositionEnum.TOP;
        }
    }

    /**
     * NONE, DATE, SLEEP, HR and STEP take codes 0 to 4 in that order; null or any other constant
     * gives 0, the NONE code.
     */
    int getContent(WristbandLayoutContentEnum content)
    {
        if (content == null)
        {
            return 0;
        }
        switch (content)
        {
            case NONE:
                return 0;
            case DATE:
                return 1;
            case SLEEP:
                return 2;
            case HR:
                return 3;
            case STEP:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Codes outside 0 to 4 fall back to NONE, so the top and bottom content share one table and
     * one default.
     */
    WristbandLayoutContentEnum getContent(int content)
    {
        switch (content)
        {
            case 0:
                return WristbandLayoutContentEnum.NONE;
            case 1:
                return WristbandLayoutContentEnum.DATE;
            case 2:
                return WristbandLayoutContentEnum.SLEEP;
            case 3:
                return WristbandLayoutContentEnum.HR;
            case 4:
                return WristbandLayoutContentEnum.STEP;
            default:
                return WristbandLayoutContentEnum.NONE;
        }
    }

    /**
     * Colours take codes from 0 (WHITE) to 8 (GREEN); null or an unlisted constant is sent as 0,
     * i.e. WHITE.
     */
    int getColor(WristbandLayoutColorEnum color)
    {
        if (color == null)
        {
            return 0;
        }
        switch (color)
        {
            case WHITE:
                return 0;
            case BLACK:
                return 1;
            case YELLOW:
                return 2;
            case ORANGE:
                return 3;
            case RED:
                return 4;
            case PURPLE:
                return 5;
            case BLUE:
                return 6;
            case LIGHT_BLUE:
                return 7;
            case GREEN:
                return 8;
            default:
                return 0;
        }
    }

    /**
     * A code above 8, such as 9, reads as WHITE and is written back as 0. Changing a code here
     * needs the matching change in the overload above to keep round trips intact.
     */
    WristbandLayoutColorEnum getColor(int color)
    {
        switch (color)
        {
            case 0:
                return WristbandLayoutColorEnum.WHITE;
            case 1:
                return WristbandLayoutColorEnum.BLACK;
            case 2:
                return WristbandLayoutColorEnum.YELLOW;
            case 3:
                return WristbandLayoutColorEnum.ORANGE;
            case 4:
                return WristbandLayoutColorEnum.RED;
            case 5:
                return WristbandLayoutColorEnum.PURPLE;
            case 6:
                return WristbandLayoutColorEnum.BLUE;
            case 7:
                return WristbandLayoutColorEnum.LIGHT_BLUE;
            case 8:
                return WristbandLayoutColorEnum.GREEN;
            default:
                return WristbandLayoutColorEnum.WHITE;
        }
    }
}
